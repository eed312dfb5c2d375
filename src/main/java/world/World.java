/*
 * Base class for the game modes. It holds a second stage that shares sStage's batch, a font, a
 * random source, the timer bookkeeping that subclasses use, and the game-over flow. Once gameOver
 * is set, every updateWorld call goes through displayGameOver. That method stops the timers,
 * counts _exitTimer down and then shows a dialog with the score, the high score, RETRY and QUIT.
 * Subclasses supply draw and checkStats and may override startTimers and stopTimers.
 */
package world;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import buttonListeners.ScreenButtonListener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import java.util.Random;

import screens.MainMenu;
import screens.RunMainGameScreen;

public abstract class World
{
	public static Stage sWorldStage;
	public enum GameModeType
	{
		eGameModeHighScore,
		eGameModeSurvival,
		eGameModeFlightSchool,
	};
	
	protected GameModeType gamemode;
	
	private final int _gameOverTableSizeX = 600;
	private final int _gameOverTableSizeY = 300;
	
	public boolean gameOver;
	private boolean hasShownExitDialog;
	
	protected long timerPauseTime;
	protected long timerStartTime;
	protected long totalPauseTime;
	
	protected String _name;
	protected BitmapFont _font;
	protected Random _rand;
	
	protected Table _exitDialog;
	protected Label _exitScoreLabel;
	protected Label _exitHighScoreLabel;
	protected Label _gameOverLabel;
	protected short _exitTimer;
	
	public World(String aName)
	{
		// The static stage is replaced each time a World is built; sharing sStage's batch is why
		// subclasses must end that batch before drawing it.
		sWorldStage = new Stage(new StretchViewport(CAMERA_WIDTH, CAMERA_HEIGHT), sStage.getBatch());
		this._name = aName;
		this._font = new BitmapFont(Gdx.files.internal("fonts/Custom2.fnt"));
		this._rand = new Random();
	}
	
	private void setGameOverTable()
	{
		_exitDialog = new Table(sSkin);
		_exitDialog.setSize(_gameOverTableSizeX, _gameOverTableSizeY);
		_exitDialog.setBackground
		(
			new TextureRegionDrawable
			(
				new TextureRegion(sGameDialog)
			)
		);
		
		_gameOverLabel = new Label("GAME OVER", sSkin, "custom2");
		
		// The title spans both columns; the next row holds the score and high score side by side,
		// then the two buttons.
		_exitDialog.add(_gameOverLabel).padBottom(50).colspan(2);
		_exitDialog.row();
		
		_exitScoreLabel = new Label("SCORE\n" + sPlayer.score(), sSkin, "custom1");
		_exitScoreLabel.setAlignment(Align.center, Align.center);
		_exitDialog.add(_exitScoreLabel).uniformX();
		
		_exitHighScoreLabel = new Label("HIGHSCORE\n" + sHighScore, sSkin, "custom1");
		_exitHighScoreLabel.setAlignment(Align.center, Align.center);
		_exitDialog.add(_exitHighScoreLabel).row();
		
		TextButton tResumeButton = new TextButton("RETRY", sSkin, "custom1");
		tResumeButton.addListener(new ScreenButtonListener(tResumeButton, new RunMainGameScreen()));
		TextButton tQuitButton = new TextButton("QUIT", sSkin, "custom1");
		tQuitButton.addListener(new ScreenButtonListener(tQuitButton, new MainMenu()));
		
		_exitDialog.add(tResumeButton).width(200f);
		_exitDialog.add(tQuitButton).width(200f).row();
		// The dialog is built hidden and shown only by displayGameOver.
		_exitDialog.padBottom(45).row();
		_exitDialog.setPosition(60f, 330f);
		_exitDialog.setVisible(false);
	}
	
	public void init()
	{
		this.gameOver = false;
		this.hasShownExitDialog = false;
		// The dialog appears 85 updateWorld calls after the game ends.
		this._exitTimer = 85;
		
		timerStartTime = TimeUtils.millis();
		timerPauseTime = timerStartTime;
		totalPauseTime = 0;
	}
	
	public String name()
	{
		return this._name;
	}
	
	public GameModeType getgamemode()
	{
		return gamemode;
	}
	
	public void updateWorld()
	{
		if(this.gameOver)
			displayGameOver();
	}
	
	public void displayGameOver()
	{
		sWorld.stopTimers();
		
		if(!hasShownExitDialog)
		{
			if(--_exitTimer <= 0)
			{
				hasShownExitDialog = true;
				// checkStats runs before the table is built, so the high score label already shows
				// a record just set.
				checkStats();
				setGameOverTable();
				sStage.addActor(_exitDialog);
				_exitDialog.setVisible(true);
			}
		}
	}
	
	public abstract void draw();
	
	public abstract void checkStats();
	
	public short randInt(int min, int max)
	{
	    // Both bounds are inclusive: randInt(0, 3) is nextInt(4) + 0, giving 0 to 3. The result is
	    // narrowed to short.
	    return (short) (_rand.nextInt((max - min) + 1) + min);
	}
	
	public void startTimers(){}
	public void stopTimers(){}
}
