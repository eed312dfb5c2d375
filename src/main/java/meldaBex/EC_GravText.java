/*
 * Text centred on x that moves under gravity: y drops by vely, then vely grows by GRAVITATION, so
 * vely is a downward speed. The text dies once y falls below 0.
 */
package meldaBex;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.jalnetor.ninjashowdown.JalneTorGame;

public class EC_GravText extends CMeldabex {
	private BitmapFont EC_Font;
	private String text;
	private float x, y, vely;
	
	public EC_GravText (BitmapFont nfont, short ix, short iy, String ntext, float velY) {
		EC_Font = nfont;
		x = ix;
		y = iy;
		text = ntext;
		vely = velY;		
	}
	
	@Override
	void update() {
		y -= vely;
		vely += JalneTorGame.GRAVITATION;
		
		if (y < 0)
			dead = true;
	}

	@Override
	void draw() {
		EC_Font.draw(JalneTorGame.sStage.getBatch(), text, x, y, 0, Align.center, false);
	}

}
