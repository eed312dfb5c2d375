/*
 * Builds the main menu each time it becomes the current screen, on the shared sStage and static
 * state from JalneTorGame. show clears the stage and, only when sChangeMusicFromGameExit is set,
 * swaps in fresh menu music. It then adds two character buttons, sound and music check boxes held
 * in a settings table, and leaderboard, achievement and settings buttons, and fades the whole
 * stage in. render paints the background and logo with the stage's batch before the actors. hide
 * points sWorld at the sWorlds entry chosen by sCurrentworld.
 */
package screens;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import buttonListeners.AchievementButtonListener;
import buttonListeners.CharacterSelectButtonListener;
import buttonListeners.LeaderboardButtonListener;
import buttonListeners.MusicCheckBoxListener;
import buttonListeners.SettingButtonListener;
import buttonListeners.SoundCheckBoxListener;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MainMenu implements Screen
{
	private ImageButton _boyButton;
	private ImageButton _girlButton;
	private CheckBox _musicCheckBox;
	private CheckBox _soundCheckBox;
	private ImageButton _leaderboardButton;
	private ImageButton _achievementButton;
	private ImageButton _settingButton;
	private Table _settingsTable;
	
	@Override
	public void show()
	{
		// Releases the back key, which the splash screen catches.
		Gdx.input.setCatchBackKey(false);
		// The stage is shared by every screen, so the previous screen's actors and actions must go
		// before this menu adds its own.
		sStage.clear();
		
		// The flag is set outside this class; clearing it at the end means only the first return
		// after a game reloads the music.
		if(sChangeMusicFromGameExit)
		{
			sActionResolver.showChartboostAd("Home Screen");
			stopAllSfx();
			// The old music is disposed before the reference is replaced; otherwise its native
			// resources would stay held with nothing left pointing at them.
			sBackgroundMusic.dispose();
			sBackgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/MenuMusic.mp3"));
			// With music switched off the track still plays, only at volume 0.
			sBackgroundMusic.setVolume(sMusic ? sMusicVolume : 0);
			sBackgroundMusic.setLooping(true);
			sBackgroundMusic.play();
			
			sChangeMusicFromGameExit = false;
		}
		
		// Routes input to the stage so the buttons added below receive touches.
		Gdx.input.setInputProcessor(sStage);
		
		// The two 250-wide character buttons sit side by side, spanning x 110–360 and 360–610.
		// Each gets its own Sprite built from its ninja texture and its own RunMainGameScreen
		// instance.
		_boyButton = new ImageButton(sSkin, "ninjaBoy");
		_boyButton.setWidth(250);
		_boyButton.setHeight(450);
		_boyButton.setPosition(110, 95);
		_boyButton.addListener
		(
			new CharacterSelectButtonListener
			(
				_boyButton, 
				new Sprite(sBoyNinja)
				, new RunMainGameScreen()
			)
		);
		
		_girlButton = new ImageButton(sSkin, "ninjaGirl");
		_girlButton.setWidth(250);
		_girlButton.setHeight(450);
		_girlButton.setPosition(360, 95);
		_girlButton.addListener
		(
			new CharacterSelectButtonListener
			(
				_girlButton, 
				new Sprite(sGirlNinja)
				, new RunMainGameScreen()
			)
		);
		
		_soundCheckBox = new CheckBox("", sSkin, "sound");
		// The box starts in the state of the stored sSound flag, so it matches the current
		// setting.
		_soundCheckBox.setChecked(sSound);
		_soundCheckBox.setWidth(100);
		_soundCheckBox.setHeight(100);
		_soundCheckBox.setPosition(15, 15);
		_soundCheckBox.addListener(new SoundCheckBoxListener(_soundCheckBox));
		
		_musicCheckBox = new CheckBox("", sSkin, "music");
		_musicCheckBox.setChecked(sMusic);
		_musicCheckBox.setWidth(100);
		_musicCheckBox.setHeight(100);
		// Placed at x 605, so the 100-wide box ends at 705, mirroring the sound box at x 15.
		_musicCheckBox.setPosition(605, 15);
		_musicCheckBox.addListener(new MusicCheckBoxListener(_musicCheckBox));
		
		// The top corners, beside the logo, hold the leaderboard, achievements and settings
		// buttons.
		_leaderboardButton = new ImageButton(sSkin, "leaderboard");
		_leaderboardButton.setBounds(615, 855, 90, 90);
		_leaderboardButton.addListener(new LeaderboardButtonListener(_leaderboardButton));
		
		_achievementButton = new ImageButton(sSkin, "achievements");
		_achievementButton.setBounds(615, 755, 90, 90);
		_achievementButton.addListener(new AchievementButtonListener(_achievementButton));
		
		// The check boxes keep their places in the table, which the settings button hides and
		// shows.
		_settingsTable = new Table();
		_settingsTable.addActor(_soundCheckBox);
		_settingsTable.addActor(_musicCheckBox);
		
		_settingButton = new ImageButton(sSkin, "settings");
		_settingButton.setBounds(15, 855, 90, 90);
		_settingButton.addListener(new SettingButtonListener(_settingButton, _settingsTable));
		
		sStage.addActor(_boyButton);
		sStage.addActor(_girlButton);
		sStage.addActor(_settingsTable);
		sStage.addActor(_leaderboardButton);
		sStage.addActor(_achievementButton);
		sStage.addActor(_settingButton);
		
		// Setting alpha to 0 first makes the fade always start from fully transparent, whatever
		// alpha the stage root kept from earlier screens.
		sStage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(FADE_SPEED)));
	}

	@Override
	public void dispose() {}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		sStage.act(delta);
		
		// These draws need their own begin/end, because sStage.draw begins and ends the batch
		// itself. Doing them before sStage.draw keeps the background and logo underneath the
		// buttons.
		sStage.getBatch().begin();
		sStage.getBatch().draw(sbackground, 0f, 0f, CAMERA_WIDTH, CAMERA_HEIGHT);
		sStage.getBatch().draw(sLogo, 110f, 580f, 500f, 300f);
		sStage.getBatch().end();
		
		sStage.draw();
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide()
	{
		// dispose is empty, so the only effect is choosing sWorld, indexed by sCurrentworld, as
		// the menu is left.
		dispose();
		sWorld = sWorlds[sCurrentworld.get()];
	}
}
