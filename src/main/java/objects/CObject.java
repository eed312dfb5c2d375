/*
 * Base for game objects. Each object keeps a float position for motion, with truncated short
 * copies for drawing and collision, a size taken from the sprite, a collision box defaulting to
 * that size, and a dead flag. Subclasses supply update and draw, and both collide methods do
 * nothing here. checkOffScreen kills an object only once it has been fully inside the play area
 * and then leaves it.
 */
package objects;

import com.badlogic.gdx.graphics.g2d.Sprite;

import world.Player;

/** The CObject class is the base for all objects in the game, it has the minimum common characteristics
 * needed for all derived classes, sprite, x, y, vel x, vel y, width and height.
 */

public abstract class CObject {
	public enum OBJECT_TYPE {
        eObject_none,
        eObject_moving
    }
	
	public enum MOVING_OBJECT_TYPE {
        eMovingObject_none,
        eMovingObject_SpikeBlob,
        eMovingObject_Shuriken, 
        eMovingObjectLast
    };

    protected float fx, fy, velx, vely;
    public short ix, iy, width, height;
    protected short collisionWidth, collisionHeight, collisionOffsetX, collisionOffsetY;
    protected OBJECT_TYPE objectType;
    protected short state;
    protected Sprite sprite;
    protected boolean flipX, flipY, dead;
    private boolean onScreen;

    public CObject (Sprite spr, short x, short y) {
        // xi and yi set both copies, so fx and fy start equal to the given integers.
        xi(x);
        yi(y);
        velx = 0;
        vely = 0;
        // A null sprite leaves width and height at 0, and the collision box with them.
        if (spr != null) {
            width = (short) spr.getWidth();
            height = (short) spr.getHeight();
        }
        sprite = spr;
        flipX = false;
        flipY = false;
        dead = false;
        state = 0;
        
        collisionWidth = width;
        collisionHeight = height;
        collisionOffsetX = 0;
        collisionOffsetY = 0;
        
        onScreen = false;
        
    }
    
    /**
     * The cast truncates toward zero, so 12.7 gives 12 and -0.5 gives 0.
     */
    public void xf(float aXf) {
        fx = aXf;
        ix = (short) fx;
    }
    
    public void xi(short aX) {
        ix = aX;
        fx = ix;
    }
    
    public void yf(float aYf) {
        fy = aYf;
        iy = (short) fy;
    }
    
    public void yi(short aY) {
        iy = aY;
        fy = iy;
    }

    
    public abstract void update();
    
    public abstract void draw();

    public boolean collide(Player aPlayer) {
        return false;
    }

	public void collide(IO_MovingObject coObject) {
	}    
    
    public OBJECT_TYPE getObjectType() { 
    	return objectType; 
    }

	/* An object dies once it leaves the play area after having been inside it */
	public void checkOffScreen() { 
        // The play area is x 15 to 705 and y 380 to 920. An object spawned outside it survives
        // until it is fully inside once; after that, any overlap past a bound kills it.
        if (ix < 15 || ix + width > 705 || iy + height > 920 || iy < 380) {
        	if (onScreen)
        		dead = true;
        }
        else
        	onScreen = true;
		
	}

    public boolean dead() { 
    	return dead; 
    }
    
    public short collisionWidth() {
        return collisionWidth;
    }

    public short collisionHeight() {
        return collisionHeight;
    }

    public short collisionOffsetX() {
        return collisionOffsetX;
    }

    public short collisionOffsetY() {
        return collisionOffsetY;
    }
}
