/*
 * Thrown projectile that moves in a straight line without gravity. It dies as soon as it is
 * outside the play area, even right after spawning.
 */
package objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

import world.Player;

public class Shuriken extends IO_MovingObject {
	
	public Shuriken(Sprite nspr, short x, short y, float aVelx, float aVely, short iNumSpr, short aniSpeed) { 
		super(nspr, x ,y, iNumSpr, aniSpeed);
		
	    movingObjectType = MOVING_OBJECT_TYPE.eMovingObject_Shuriken;
	    
		velx = aVelx;
		vely = aVely;
	}
	
	public void update() {
		xf(fx + velx);
	    yf(fy + vely);
	    
	    checkOffScreen();
	    
	    animate();
	}
	
    @Override
	public void checkOffScreen() {    	
        if (ix < 15 || ix + width > 705 || iy + height > 920 || iy < 380)
        	die(); /* Offscreen Shurikens are dead and can be removed from the container*/
	}

	/* Colliding with the player has no effect */
	@Override
	public boolean collide(Player aPlayer) {
		return false;
	}

	@Override
	public void die() {
		super.die();
		// The off-screen check and a blob hit both end in this call, so each one lowers the
		// player's shuriken count.
		JalneTorGame.sPlayer.decreaseShurikenCount();
	}
	
}
