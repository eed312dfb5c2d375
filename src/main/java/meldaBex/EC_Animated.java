package meldaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

public class EC_Animated extends CMeldabex {
	protected Sprite spr;
	protected int iAnimationX, iAnimationY, iAnimationW, iAnimationH, iAnimationSpeed, iAnimationFrames, iAnimationTimer, iAnimationFrame;
	protected int ix, iy;

	public EC_Animated(Sprite nspr, int ix, int iy, int iAnimationX, int iAnimationY, int w, int h, int aSpeed, int aFrames) {

        spr = nspr;
        this.iAnimationX = iAnimationX;
        this.iAnimationY = iAnimationY;
        this.iAnimationW = w;
        this.iAnimationH = h;
        // A width or height of 0 means the whole sprite size is used.
        if (iAnimationW == 0)
        	iAnimationW = (short) spr.getWidth();
        if (iAnimationH == 0)
        	iAnimationH = (short) spr.getHeight();
        iAnimationSpeed = aSpeed;
        // This is the x just past the last frame, not a frame count. For example, a width of 32, 4
        // frames and a start of 64 give 192.
        iAnimationFrames = iAnimationW * aFrames + iAnimationX;
        iAnimationTimer = 0;
        iAnimationFrame = iAnimationX;
        
        this.ix = ix;
        this.iy = iy;
        
    }

    public void animate() { 
        /* Intended for use with sprite sheets, it only moves horizontally, only a single row of sprites. */
    	/* This is only intended to be the base for other specific classes like EC_LoopingAnimation and EC_SingleAnimation*/
        
    	if (iAnimationSpeed > 0) { /* If the animation speed is zero then the sprite never changes */

            ++iAnimationTimer;

            if (iAnimationTimer >= iAnimationSpeed) {

                iAnimationTimer = 0;
                // Frames step by one width along a single row. Reaching the end wraps back to
                // iAnimationX.
                iAnimationFrame += iAnimationW; /* Moves the source sprite that gets displayed */

                if (iAnimationFrame >= iAnimationFrames)
                	iAnimationFrame = iAnimationX;
            }
        }
    }

	@Override
	public void update() {
		animate();
	}

	@Override
	public void draw() {
        if (!dead) {
    		// Draws the current source frame unscaled at (ix, iy), keeping the sprite's own flip
    		// flags.
    		JalneTorGame.sStage.getBatch().draw(spr.getTexture(), ix, iy, iAnimationW, iAnimationH, iAnimationFrame, iAnimationY, iAnimationW, iAnimationH, spr.isFlipX(), spr.isFlipY());
        }		
	}

}
