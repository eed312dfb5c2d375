/*
 * Abstract base for effects that draw one fixed, unflipped region of a texture at a fixed place.
 * Subclasses supply update, and that update must set dead for the container to drop the image.
 */
package meldaBex;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

public abstract class EC_StillImage extends CMeldabex {
	protected Sprite spr;
	protected short ix, iy, iw, ih, iSrcX, iSrcY; 

	public EC_StillImage (Sprite nspr, short ix, short iy, short iAnimationX, short iAnimationY, short w, short h) {
        spr = nspr;
        iSrcX = iAnimationX;
        iSrcY = iAnimationY;
        
        this.ix = ix;
        this.iy = iy;
        iw = w;
        ih = h;
        
        // A size of 0 falls back to the full sprite size, measured from iSrcX and iSrcY.
        if (iw == 0)
        	iw = (short) spr.getWidth();
        if (ih == 0)
        	ih = (short) spr.getHeight();
        
	}

    public abstract void update();

    public void draw() {
        if (!dead) {
    		JalneTorGame.sStage.getBatch().draw(spr.getTexture(), ix, iy, iw, ih, iSrcX, iSrcY, iw, ih, false, false);
        }
    }

}
