/*
 * Enemy that moves in a straight line in one of four directions and uses the sprite-sheet row for
 * that direction. Touching the player kills the player and flags the blob dead without a pop. A
 * hit by a live shuriken scores a point and kills both, with a sound and pop effect.
 */
package objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

import meldaBex.EC_SingleAnimation;

import world.Player;

/** Collides with players and Shuriken,
 * dies when collided with Shuriken.
 * 
 * Blobs can move in 4 directions, the animation row depends on the direction.
 */
public class SpikeBlob extends IO_MovingObject {
	
	public SpikeBlob(Sprite nspr, short x, short y, short aDirection, short aniSpeed) {
		// Two frames, each 35 wide and 36 high (height is passed before width), with a collision
		// box of 28x22 offset by (2, 4).
		super(nspr, x, y, (short) 2, aniSpeed, (short) 28, (short) 22, (short) 2, (short) 4, (short) 0, (short) 0, (short) 36, (short) 35);
		
		// One row per direction: direction 2 reads source y = 36 * 2 = 72.
		animationOffsetY = (short) (height * aDirection);
		movingObjectType = MOVING_OBJECT_TYPE.eMovingObject_SpikeBlob;	
		
		setVelocity(aDirection);
	}
	
	public void update() {
		xf(fx + velx);
	    yf(fy + vely);

	    checkOffScreen();
	    
	    animate();
	}
	
	@Override
	public boolean collide(Player aPlayer) {
		dead = true;
		aPlayer.die();
		return false;
	}
	
	@Override
	public void collide(IO_MovingObject coObject) {
		if (!coObject.dead()) {
			if (coObject.getMovingObjectType() == MOVING_OBJECT_TYPE.eMovingObject_Shuriken) {
				JalneTorGame.sPlayer.adjustScore(1);
				
				die();
				
				coObject.die();
			}
		}
	}
	
    public void draw() {
        if (!JalneTorGame.sPauseGame) {
        	/* Tint the batch with the sprite's color */
        	JalneTorGame.sStage.getBatch().setColor( sprite.getColor() );
        }
  
    	JalneTorGame.sStage.getBatch().draw(sprite.getTexture(), ix, iy, width, height, drawframe, animationOffsetY, width, height, false, false);
	}

	/**
	 * Directions 0 and 1 move along +y and -y at 3.8, and 2 and 3 along +x and -x at 3.2. The
	 * start is shifted by half the size across the motion to centre the blob, e.g. x moves back 35
	 * / 2 = 17. Any other value leaves the blob still.
	 */
	private void setVelocity(short aDirection) {
		switch (aDirection) {
		case 0:
			xf(fx - (width / 2));
			vely = 3.8f;
			break;
		case 1:
			xf(fx - (width / 2));
			vely = -3.8f;
			break;
		case 2:
			yf(fy - (height / 2));
			velx =  3.2f;
			break;
		case 3:
			yf(fy - (height / 2));
			velx = -3.2f;
			break;
		default:
			break;
		}
	}

	@Override
	public void die() {
		super.die();
			
		JalneTorGame.playSound(JalneTorGame.sBlobpopSfx);
		
		// The pop is 26x26 with 3 frames at speed 8, and it is offset by half its size so it
		// centres on the blob.
		JalneTorGame.sMeldaBexObjects.add(new EC_SingleAnimation(JalneTorGame.sBlobpop, (short) ((ix + width / 2) - 13), 
		   (short) ((iy + height / 2) - (JalneTorGame.sBlobpop.getHeight() / 2)), 3, 8, 0, 0, 26, 26));

	}
	
}
