/*
 * Holds the player's position, facing direction, animation state, score, dead flag and the number
 * of its shurikens still in play. chooseAction turns the player and throws a shuriken when fewer
 * than three are out; decreaseShurikenCount has to be called as shurikens go, or no more can be
 * thrown. move advances the attack countdown and the animation. draw cuts the current frame from
 * the sprite sheet, with the column taken from frame and the row from the direction.
 */
package world;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import com.badlogic.gdx.graphics.g2d.Sprite;

import objects.Shuriken;

public class Player
{
	private final int FRAME_ANIMATION_SPEED = 6;
	private final int MAX_SHURIKEN_COUNT = 3;
	
	public enum PLAYER_DIRECTION
	{
		ePlayerTop,
		ePlayerBottom,
		ePlayerLeft,
		ePlayerRight,
	}
	
	Sprite sprite;
	/**
	 * The short and float coordinates are kept in step by the setters. A float set truncates
	 * toward zero, so xf(12.9f) gives _x = 12.
	 */
	private short _x, _y;
	private float _xf, _yf;
	private short _attackTimer;
	private int _score;
	private int frame;
	private int frameCounter;
	/**
	 * The sheet row's pixel offset is the facing ordinal times PLAYER_HEIGHT; facing right,
	 * ordinal 3, uses row 3.
	 */
	private int animationOffsetY;
	private short _shurikenCount;
	private PLAYER_DIRECTION _direction;
	private boolean _dead;
	
	public Player(Sprite aSprite)
	{
		this.sprite = aSprite;
		this._x = 330;
		this._y = 588;
		this._xf = _x;
		this._yf = _y;
		
		this._attackTimer = 0;
		this._score = 0;
		this.frame = 0;
		this.frameCounter = 0;
		this.animationOffsetY = 0;
		this._shurikenCount = 0;
		
		this._direction = PLAYER_DIRECTION.ePlayerRight;
		this.animationOffsetY = this._direction.ordinal()*PLAYER_HEIGHT;
		
		this._dead = false;
	}
	
	public void xf(float aXf)
	{
		this._xf = aXf;
		this._x = (short) this._xf;
	}
	
	public void x(short aX)
	{
		this._x = aX;
		this._xf = this._x;
	}
	
	public void yf(float aYf)
	{
		this._yf = aYf;
		this._y = (short) this._yf;
	}
	
	public void y(short aY)
	{
		this._y = aY;
		this._yf = this._y;
	}
	
	public int getX()
	{
		return this._x;
	}
	
	public int getY()
	{
		return this._y;
	}
	
	public void chooseAction(PLAYER_DIRECTION aDirection)
	{
		float tVelx = 0, tVely = 0;
		
		if(aDirection == PLAYER_DIRECTION.ePlayerTop)
		{
			this._direction = PLAYER_DIRECTION.ePlayerTop;
			tVely = 3.4f;
		}
		else if(aDirection == PLAYER_DIRECTION.ePlayerBottom)
		{
			this._direction = PLAYER_DIRECTION.ePlayerBottom;
			tVely = -3.4f;
		}
		else if(aDirection == PLAYER_DIRECTION.ePlayerLeft)
		{	
			this._direction = PLAYER_DIRECTION.ePlayerLeft;
			tVelx = -3.4f;
		}
		else if(aDirection == PLAYER_DIRECTION.ePlayerRight)
		{
			this._direction = PLAYER_DIRECTION.ePlayerRight;
			tVelx = 3.4f;
		}
		
		// With three shurikens already out, a press only turns the player. A new shuriken starts
		// 13 px right of x and is centred vertically on y + 42, moving 3.4 per step in the facing
		// direction.
		if(_shurikenCount < MAX_SHURIKEN_COUNT)
		{
			++this._shurikenCount;
			
			sObjectCollisionItems[0].add
			(
				new Shuriken
				(
					sShuriken
					,(short)(this._x + 30 - 17)
					,(short)(this._y + 42 - sShuriken.getHeight()/2f)
					,tVelx
					,tVely
					,(short) 4
					,(short) 8
				)
			);
		}
		
		this.animationOffsetY = this._direction.ordinal()*PLAYER_HEIGHT;
	}
	
	public void decreaseShurikenCount()
	{
		--this._shurikenCount;
	}
	
	public void move()
	{
		if(this._attackTimer > 0)
			this._attackTimer--;
		
		nextFrame();
	}
	
	public int score()
	{
		return _score;
	}
	
	public void adjustScore(int aScore)
	{
		// The score stops changing once the world reports game over.
		if(!sWorld.gameOver)
			this._score += aScore;
	}
	
	public void die()
	{
		_dead = true;
	}
	
	public boolean isDead()
	{
		return _dead;
	}
	
	public void draw()
	{
		// A dead player is not drawn.
		if(!_dead)
			sStage.getBatch().draw
			(
				sprite.getTexture()
				, this._x
				, this._y
				, PLAYER_WIDTH
				, PLAYER_HEIGHT
				, frame
				, animationOffsetY
				, PLAYER_WIDTH
				, PLAYER_HEIGHT
				, false
				, false
			);
	}
	
	private void nextFrame()
	{
		// The frame advances once every 6 move calls.
		if(++frameCounter>=FRAME_ANIMATION_SPEED)
		{
			frameCounter=0;
			
			// Steps one 60-wide frame and wraps at the sheet's width.
			frame += PLAYER_WIDTH;
			if(frame >= sprite.getWidth())
				frame = 0;
		}
	}
}
