package objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.jalnetor.ninjashowdown.JalneTorGame;

import world.Player;

/** Interactive Object - derived from CObject to be the base class for interactive objects
 * such as the Spike Blobs and the Shurikens.
 */

public class IO_MovingObject extends CObject {
    protected MOVING_OBJECT_TYPE movingObjectType;
    protected short iNumSprites;
    protected short animationtimer, drawframe, animationOffsetX, animationOffsetY, animationspeed;
    protected short animationWidth; 
    protected float fPrecalculatedY;

    public IO_MovingObject(Sprite nspr, short x, short y, short iNumSpr, short aniSpeed) {
    	// A value of -1 marks every optional setting as "use the default".
    	this (nspr, x, y, iNumSpr, aniSpeed, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1, (short) -1);
    }
    
    public IO_MovingObject(Sprite nspr, short x, short y, short iNumSpr, short aniSpeed, short iCollisionWidth, short iCollisionHeight, short iCollisionOffsetX, short iCollisionOffsetY) {
    	this (nspr, x, y, iNumSpr, aniSpeed, iCollisionWidth, iCollisionHeight, iCollisionOffsetX, iCollisionOffsetY, (short) -1, (short) -1, (short) -1, (short) -1);
    }
    /** Sprite, x, y, need the number of sprite sets for the proper width, and the sprite animation speed */
    public IO_MovingObject(Sprite nspr, short x, short y, short iNumSpr, short aniSpeed, short iCollisionWidth, short iCollisionHeight, short iCollisionOffsetX, short iCollisionOffsetY, short iAnimationOffsetX, short iAnimationOffsetY, short iAnimationHeight, short iAnimationWidth) {    	
        super(nspr, x, y);  
        
        iNumSprites = iNumSpr;
        
        // The frame width defaults to the sheet width divided by the number of sprites, e.g. 128 /
        // 4 = 32.
        if (iAnimationWidth > -1)
        	width = iAnimationWidth;
        else
        if (sprite != null)
            width = (short) (sprite.getWidth() / iNumSprites);
        
        // Only an explicit height overrides the full sprite height.
        if (iAnimationHeight > -1)
        	height = iAnimationHeight;
        animationtimer = 0;
        
        // The full sheet width is where frame stepping wraps.
        if (sprite != null)
        	animationWidth = (short) sprite.getWidth();
        animationspeed = aniSpeed;
        
        objectType = OBJECT_TYPE.eObject_moving;
        movingObjectType = MOVING_OBJECT_TYPE.eMovingObject_none;
        
        /* A negative value means the defaults are used */
		if (iCollisionWidth > -1) {
			collisionWidth = iCollisionWidth;
	        collisionHeight = iCollisionHeight;
	        
	        collisionOffsetX = iCollisionOffsetX;
	        collisionOffsetY = iCollisionOffsetY;
		} else {
	        collisionWidth = width;
	        collisionHeight = height;
		    
	        collisionOffsetX = 0;
	        collisionOffsetY = 0;
		}
		if (iAnimationOffsetX > -1) {
			animationOffsetX = iAnimationOffsetX;
	        animationOffsetY = iAnimationOffsetY;
		} else {
	        animationOffsetX = 0;
	        animationOffsetY = 0;
		}
		
		// The animation starts at the first frame of the chosen offset.
		drawframe = animationOffsetX;
    }
    
    /* Simple motion with gravity */
	public void update() {
		xf(fx + velx);
        // The new y is held back so that a dead object keeps its old y. The off-screen check sees
        // the new x but the old y.
        fPrecalculatedY = fy + vely;
    	
        checkOffScreen();

        if (!dead) {		
        	yf(fPrecalculatedY);

	        // Gravity removes 0.20 from the vertical speed every living update.
	        vely -= JalneTorGame.GRAVITATION;
	
	        animate();
        }
	}

	public void draw() {
        // While paused the batch colour is left unchanged.
        if (!JalneTorGame.sPauseGame) {
        	/* Tint the batch with the sprite's color */
        	JalneTorGame.sStage.getBatch().setColor( sprite.getColor() );
        }

    	// Moving left mirrors the frame horizontally.
    	JalneTorGame.sStage.getBatch().draw(sprite.getTexture(), ix, iy, width, height, drawframe, animationOffsetY, width, height, velx < 0, false);
	}

	public void animate() {
        if (animationspeed > 0) { /** If the animation speed is zero then the sprite never changes */

            ++animationtimer;

            if (animationtimer >= animationspeed) {

                animationtimer = 0;
                // When the step reaches the sheet width, it wraps to animationOffsetX.
                drawframe += width; /** Moves the source sprite that gets displayed */

                if (drawframe >= animationWidth)
                	drawframe = animationOffsetX;
            }
        }
    }

    @Override
    public boolean collide(Player aPlayer) {
        aPlayer.die();        
        return false;
    }

	public MOVING_OBJECT_TYPE getMovingObjectType() { 
		return movingObjectType; 
	}
	
	public void die() {
		dead = true;
	}

}
