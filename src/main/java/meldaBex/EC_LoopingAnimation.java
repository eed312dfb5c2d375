/*
 * Sprite-sheet effect that dies after iLoops full passes over its frames. An iLoops of zero or
 * less never sets dead.
 */
package meldaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class EC_LoopingAnimation extends EC_Animated {
	private short iCountLoops;
	private short iLoops;

    public EC_LoopingAnimation(Sprite nspr, short ix, short iy, short aFrames, short aSpeed, short aLoops, short iAnimationX, short iAnimationY, short w, short h)  {
    	super(nspr, ix, iy, iAnimationX, iAnimationY, w, h, aSpeed, aFrames);
    	
        iCountLoops = 0;
        iLoops = aLoops;
    }
    
    @Override
    public void update() {
        animate();

        // After animate, the timer is 0 and the frame is back at iAnimationX only on the update
        // where the frame wrapped (3 frames at speed 4 wrap every 12th update). With speed 0 both
        // hold on every update.
        if (iAnimationTimer == 0)
            if (iAnimationFrame == iAnimationX)
                if (iLoops > 0)
                    if (++iCountLoops >= iLoops)
                        dead = true;
    }
}
