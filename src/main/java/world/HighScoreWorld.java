/*
 * Runs the endless score mode. Spike blobs spawn from one of four arena edges at random intervals
 * counted in updateWorld calls. A Timer task that ticks once a second narrows the interval range
 * as more ticks pass. Four arrow buttons pass directions to sPlayer.chooseAction. Pausing and
 * resuming use World's timerStartTime, timerPauseTime and totalPauseTime so that a resumed timer
 * waits only for what was left of the interrupted second.
 */
package world;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import buttonListeners.CommonMenuButtonListener;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;

import objects.SpikeBlob;

public class HighScoreWorld extends World
{		
	/**
	 * Bounds, in updateWorld calls, for the random gap between spawns; the timer task and
	 * displayGameOver both change them.
	 */
	private short _maxEnemySpawnTime;
	private short _minEnemySpawnTime;
	private float _time;
	/**
	 * Counts ticks of the one-second task; it picks the spawn range.
	 */
	private short enemySpawnTimer;
	
	Timer _Timer;
	
	private ImageButton _upArrow;
	private ImageButton _downArrow;
	private ImageButton _leftArrow;
	private ImageButton _rightArrow;
	
	public HighScoreWorld()
	{
		super("HIGHSCORE");
		gamemode = GameModeType.eGameModeHighScore;
		
		_Timer = new Timer();
		
		// The four 160×160 buttons form a cross: up at y 165, down at y 5, left at x 115, right at
		// x 445. They are built once and added to the stage again on every init.
		_upArrow = new ImageButton(sSkin, "upArrow");
		_upArrow.setWidth(160f);
		_upArrow.setHeight(160f);
		_upArrow.setPosition(280f, 165f);
		_upArrow.addListener(new ActionButtonListener(_upArrow, Player.PLAYER_DIRECTION.ePlayerTop));
		
		_downArrow = new ImageButton(sSkin, "downArrow");
		_downArrow.setWidth(160f);
		_downArrow.setHeight(160f);
		_downArrow.setPosition(280f, 5f);
		_downArrow.addListener(new ActionButtonListener(_downArrow, Player.PLAYER_DIRECTION.ePlayerBottom));
		
		_leftArrow = new ImageButton(sSkin, "leftArrow");
		_leftArrow.setWidth(160f);
		_leftArrow.setHeight(160f);
		_leftArrow.setPosition(115f, 90f);
		_leftArrow.addListener(new ActionButtonListener(_leftArrow, Player.PLAYER_DIRECTION.ePlayerLeft));
		
		_rightArrow = new ImageButton(sSkin, "rightArrow");
		_rightArrow.setWidth(160f);
		_rightArrow.setHeight(160f);
		_rightArrow.setPosition(445f, 90f);
		_rightArrow.addListener(new ActionButtonListener(_rightArrow, Player.PLAYER_DIRECTION.ePlayerRight));
	}
	
	@Override
	public void init()
	{
		super.init();
		
		// The first blob comes after 300 updates; later gaps start at 80–100 until the task
		// narrows them.
		_time = 300f;
		_minEnemySpawnTime = 80;
		_maxEnemySpawnTime = 100;
		enemySpawnTimer = 0;
		
		sStage.addActor(_upArrow);
		sStage.addActor(_downArrow);
		sStage.addActor(_leftArrow);
		sStage.addActor(_rightArrow);
		
		startTimers();
	}
	
	@Override
	public void startTimers()
	{
		// the first tick only waits for what was left of the interval before the pause
		totalPauseTime += (timerPauseTime - timerStartTime);
		// Cancels the pending task before the Timer is replaced, so two tasks never tick together.
		_Timer.clear();
		_Timer = new Timer();
		_Timer.scheduleTask
		(
			new Timer.Task()
			{
				@Override
				public void run()
				{
					++enemySpawnTimer;
					
					// The highest threshold is tested first, so only the tightest range reached
					// applies. Ticks 5, 10, 15, 25, 35 and 45 step the range from 60–70 down to
					// 20–30. Before tick 5 the 80–100 from init stays in place.
					if(enemySpawnTimer >= 45)
					{
						_minEnemySpawnTime = 20;
						_maxEnemySpawnTime = 30;
					}
					else if(enemySpawnTimer >= 35)
					{
						_minEnemySpawnTime = 25;
						_maxEnemySpawnTime = 35;
					}
					else if(enemySpawnTimer >= 25)
					{
						_minEnemySpawnTime = 35;
						_maxEnemySpawnTime = 45;
					}
					else if(enemySpawnTimer >= 15)
					{
						_minEnemySpawnTime = 40;
						_maxEnemySpawnTime = 50;
					}
					else if(enemySpawnTimer >= 10)
					{
						_minEnemySpawnTime = 50;
						_maxEnemySpawnTime = 60;
					}
					else if(enemySpawnTimer >= 5)
					{
						_minEnemySpawnTime = 60;
						_maxEnemySpawnTime = 70;
					}
					
					// Restarting the measure on every tick means a later pause counts only the
					// time since this tick.
					timerStartTime = TimeUtils.millis();
					totalPauseTime = 0;
				}
			}
			,1.0f - totalPauseTime/1000f, 1f);
		
		_Timer.start();
		timerStartTime = TimeUtils.millis();
	}
	
	@Override
	public void stopTimers()
	{
		_Timer.stop();
		timerPauseTime = TimeUtils.millis();
	}

	@Override
	public void updateWorld()
	{
		super.updateWorld();
		
		// When the countdown reaches 0, a new gap is drawn inclusively from the current range and
		// one blob spawns.
		if((_time -= 1f) <= 0.0f)
		{
			_time = randInt(_minEnemySpawnTime, _maxEnemySpawnTime);
			
			// The direction 0–3 picks the spawn point: 0 at y 340 and 1 at y 900, both at the
			// arena's horizontal middle; 2 at x 18 and 3 at x 702, both at its vertical middle.
			// The same value goes to the SpikeBlob.
			short tDirection = randInt(0,3), tOffsetX, tOffsetY;
			
			if(tDirection == 0)
			{
				tOffsetX = ARENA_HALF_OFFSETX;
				tOffsetY = 340;
			}
			else if(tDirection == 1)
			{
				tOffsetX = ARENA_HALF_OFFSETX;
				tOffsetY = 900;
			}
			else if(tDirection == 2)
			{
				tOffsetX = 18;
				tOffsetY = ARENA_HALF_OFFSETY;
			}
			else
			{
				tOffsetX = 702;
				tOffsetY = ARENA_HALF_OFFSETY;
			}
			
			// Blobs go in collision list 1; Player puts shurikens in list 0.
			sObjectCollisionItems[1].add(new SpikeBlob(sSpikeBlob, tOffsetX, tOffsetY, tDirection, (short) 8));
		}
	}

	@Override
	public void draw()
	{
		// Expects the shared batch to be begun on entry. It ends the batch so sWorldStage, which
		// uses the same batch, can draw, then begins it again for the caller. The score is
		// right-aligned to x 660.
		sStage.getBatch().draw(sArena, ARENA_OFFSETX, ARENA_OFFSETY, ARENA_WIDTH, ARENA_HEIGHT);
		_font.draw(sStage.getBatch(), String.valueOf(sPlayer.score()), 660f, 900f, 0f, Align.right, false);
		sWorldStage.getBatch().end();
		sWorldStage.draw();
		sWorldStage.getBatch().begin();
	}

	@Override
	public void checkStats()
	{
		// Keeps only the larger of the run's score and the stored high score.
		int tScore = sPlayer.score();
		
		if(tScore > sHighScore)
			sHighScore = tScore;
	}

	@Override
	public void displayGameOver()
	{
		// displayGameOver runs on every update once the game is over, and it stops the timers, so
		// no tick can overwrite this slower 140–175 spawn gap.
		_minEnemySpawnTime = 140;
		_maxEnemySpawnTime = 175;
		super.displayGameOver();
	}
	
	/**
	 * Ignores presses once the player is dead; otherwise it turns the player and may throw a
	 * shuriken.
	 */
	private class ActionButtonListener extends CommonMenuButtonListener
	{
		Player.PLAYER_DIRECTION _direction;
		
		public ActionButtonListener(Actor aActor, Player.PLAYER_DIRECTION aDirection)
		{
			super(aActor);
			this._direction = aDirection;
		}
		
		@Override
		public void performAction()
		{
			if(!sPlayer.isDead())
				sPlayer.chooseAction(_direction);
		}
	}
}
