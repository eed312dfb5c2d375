/*
 * Sprite-sheet effect that plays its frames once and flags itself dead when the frame wraps back
 * to the start.
 */
package meldaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;

/** Single animation */

public class EC_SingleAnimation extends EC_Animated {

	public EC_SingleAnimation(Sprite nspr, int ix, int iy, int aFrames, int aSpeed)  {
    	// The frame width is the sheet width divided by aFrames (78 / 3 = 26), and the height of 0
    	// means the full sprite height.
    	super (nspr, ix, iy, 0, 0, (short) nspr.getWidth() / aFrames, 0, aSpeed, aFrames);
    }

	public EC_SingleAnimation(Sprite nspr, int ix, int iy, int aFrames, int aSpeed, int iAnimationX, int iAnimationY, int w, int h)  {
    	super (nspr, ix, iy, iAnimationX, iAnimationY, w, h, aSpeed, aFrames);
    }

    @Override
    public void update() {
        animate();

        // With aSpeed 0 this already holds on the first update.
        if (iAnimationTimer == 0)
            if (iAnimationFrame == iAnimationX)
                dead = true;
    }
}
