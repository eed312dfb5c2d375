/*
 * Sprite-sheet effect that keeps animating while it moves: each update adds the velocity to the
 * float position, then subtracts gravity from the vertical speed, and the effect dies once y
 * reaches 0 or below.
 */
package meldaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

public class EC_FallingObject extends EC_Animated {
	private float fx, fy, velx, vely;
	
	public EC_FallingObject(Sprite nspr, short ix, short iy, float velX, float velY, short aFrames, short aSpeed, short iAnimationX, short iAnimationY, short w, short h, boolean flipY) {
		super(nspr, ix, iy, iAnimationX, iAnimationY, w, h, aSpeed, aFrames);
		
        fx = ix;
        fy = iy;
        velx = velX;
        vely = velY;
        
        if (flipY)
        	spr.flip(false, true);	
	}

	@Override
    public void update() {
    	animate();
    	
        fy += vely;
        fx += velx;
        // Draw uses these truncated copies, while fx and fy keep the fractions, so slow motion
        // still adds up.
        ix = (short) fx;
        iy = (short) fy;
    	
        if (fy <= 0)
        	dead = true;
        else
        	vely -= JalneTorGame.GRAVITATION;
    }
}
