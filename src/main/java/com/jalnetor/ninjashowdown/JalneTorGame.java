/*
 * Holds the game's shared state in static fields and runs the libGDX lifecycle for it. The
 * constructor keeps the platform bridge; create() then builds the stage, loads textures, sounds,
 * fonts and the skin, sets up the collision containers and the world, reads saved settings and
 * opens the splash screen. Other classes read and write these statics directly, and most are only
 * set once create() has run. dispose() hides the current screen, then cleanup() saves settings and
 * frees the loaded resources.
 */
package com.jalnetor.ninjashowdown;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import meldaBex.MeldaBexContainer;

import java.util.Random;

import objects.ObjectContainer;

import screens.SplashScreen;

import world.HighScoreWorld;
import world.Player;
import world.World;

/*
 * This Class is the core game logic of Ninja Showdown.
 */
public class JalneTorGame extends Game
{
  public static final int FIRE_TIMER = 30;
  public static final float GRAVITATION = 0.2f;
  public static final int ARENA_WIDTH = 700;
  public static final int ARENA_HEIGHT = 600;
  public static final int ARENA_OFFSETX = 10;
  public static final int ARENA_OFFSETY = 330;
  /**
   * Arena centre: 10 + 700 / 2 = 360 on x and 330 + 600 / 2 = 630 on y, so these two must change
   * along with the arena size and offsets above.
   */
  public static final int ARENA_HALF_OFFSETX = 360;
  public static final int ARENA_HALF_OFFSETY = 630;
  public static final int PLAYER_WIDTH = 60;
  public static final int PLAYER_HEIGHT = 85;
  public static final int WORLDS = 1;
  /**
   * Virtual resolution of the stage; the StretchViewport in create() stretches 720 by 960 to fill
   * any window.
   */
  public static final int CAMERA_HEIGHT = 960;
  public static final int CAMERA_WIDTH = 720;
  public static final int MAX_ITEMS = 80;
  public static final int MAX_MELDABEX = 60;
  public static final float FADE_SPEED = 0.3f;

  public static Music sBackgroundMusic;
  public static Sound sBlobpopSfx;
  public static Texture sLogo, sbackground, sGCO, sArena, sGameDialog, sBoyNinja, sGirlNinja;
  public static Sprite sSpikeBlob, sShuriken, sBlobpop, sPlayerSprite;
  public static Stage sStage;

  public static ObjectContainer[] sObjectCollisionItems;
  public static MeldaBexContainer sMeldaBexObjects;

  public static Player sPlayer;
  public static GameValues<Short> sCurrentworld = new GameValues<Short>((short) 0);
  /**
   * Has WORLDS slots, but create() fills only index 0, so sCurrentworld must stay within the
   * filled slots.
   */
  public static World[] sWorlds = new World[WORLDS];
  public static World sWorld;
  public static short[][] sCollisionMap = {{0, 0, 0}, {0, 0, 0}, {0, 1, 0}};
  public static boolean sMusic, sSound, sPauseGame;
  public static float sMusicVolume, sSoundVolume;
  public static int sHighScore, sAdShowCounter;
  public static boolean sChangeMusicFromGameExit;
  public static BitmapFont sCustom1Font, sCustom2Font;
  public static Skin sSkin;
  public static ActionResolver sActionResolver;

  /**
   * Set in create(); save() uses it, so it must not be called before create().
   */
  private Preferences _prefs;

  //Plays at the sound volume only if sound effects are enabled by the User
  public static void playSound(Sound aSound)
  {
    // The sound still starts when muted, only at volume 0, and its volume is fixed at that moment,
    // so toggling sSound later leaves sounds already playing unchanged.
    aSound.play(sSound ? sSoundVolume : 0.0f);
  }

  //Loops at the sound volume only if sound effects are enabled by the User
  public static void playloop(Sound aSound)
  {
    aSound.loop(sSound ? sSoundVolume : 0.0f);
  }

  //Pauses all sound effects.
  public static void pauseAllSfx()
  {
    // sBlobpopSfx is the only sound create() loads, so it is the only one these three methods act
    // on.
    sBlobpopSfx.pause();
  }

  //Resumes playing all sound effects.
  public static void resumeAllSfx()
  {
    sBlobpopSfx.resume();
  }

  //Stops all sound effects from playing.
  public static void stopAllSfx()
  {
    sBlobpopSfx.stop();
  }

  public JalneTorGame(ActionResolver aActionResolver)
  {
    // Static, so a second instance would replace the bridge every listener reads.
    sActionResolver = aActionResolver;
  }

  @Override public void create()
  {

    sStage = new Stage(new StretchViewport(CAMERA_WIDTH, CAMERA_HEIGHT));

    sBlobpopSfx = Gdx.audio.newSound(Gdx.files.internal("sfx/splat.mp3"));
    sbackground = new Texture("Background.png");
    sGCO = new Texture(Gdx.files.internal("Menu/Gco.png"));
    sLogo = new Texture(Gdx.files.internal("Menu/Logo.png"));
    sGameDialog = new Texture(Gdx.files.internal("Menu/GameDialog.png"));
    sBoyNinja = new Texture(Gdx.files.internal("BoyNinja.png"));
    sGirlNinja = new Texture(Gdx.files.internal("GirlNinja.png"));
    sArena = new Texture(Gdx.files.internal("Arena.png"));
    sSpikeBlob = new Sprite(new Texture(Gdx.files.internal("SpikyBlob.png")));
    sShuriken = new Sprite(new Texture(Gdx.files.internal("Shuriken.png")));
    sBlobpop = new Sprite(new Texture(Gdx.files.internal("MeldaBex/Blobpop.png")));

    sCustom1Font = new BitmapFont(Gdx.files.internal("fonts/Custom1.fnt"));
    sCustom2Font = new BitmapFont(Gdx.files.internal("fonts/Custom2.fnt"));

    sSkin = new Skin(Gdx.files.internal("Buttons/uiskin.json"),
        new TextureAtlas(Gdx.files.internal("Buttons/Buttons.pack")));

    sChangeMusicFromGameExit = false;

    sObjectCollisionItems = new ObjectContainer[2];
    sObjectCollisionItems[0] = new ObjectContainer();
    sObjectCollisionItems[1] = new ObjectContainer();
    sMeldaBexObjects = new MeldaBexContainer();

    sWorlds[0] = new HighScoreWorld();

    sWorld = sWorlds[sCurrentworld.get()];

    // nextInt(4) gives 0 to 3, so the counter starts between 2 and 5.
    sAdShowCounter = new Random().nextInt(4) + 2;

    // These defaults hold only until load() below overwrites them with saved values, or with its
    // own 0.6 defaults.
    sSoundVolume = 0.6f;
    sMusicVolume = 0.6f;

    _prefs = Gdx.app.getPreferences("NinjaShowdown");
    // Must follow getPreferences above, since load() reads from _prefs.
    load();

    //Starts with the splash screen.
    setScreen(new SplashScreen());
  }

  // The backend ends the game here, on exit, so the settings are saved and everything is freed.
  @Override public void dispose()
  {
    // Game.dispose() hides the current screen first, so that screen can still use these resources
    // before cleanup() frees them.
    super.dispose();
    cleanup();
  }

  public void cleanup()
  {
    // Saving first writes the settings even if one of the dispose calls below throws.
    save();
    sStage.dispose();
    sbackground.dispose();
    sGCO.dispose();
    sLogo.dispose();
    sGameDialog.dispose();
    sBoyNinja.dispose();
    sGirlNinja.dispose();
    // Sprites do not free their textures, so each texture built in create() is disposed through
    // getTexture().
    sSpikeBlob.getTexture().dispose();
    sShuriken.getTexture().dispose();
    sBlobpop.getTexture().dispose();

    sBlobpopSfx.dispose();
    sBackgroundMusic.dispose();

    sCustom1Font.dispose();
    sCustom2Font.dispose();

    sSkin.dispose();
  }

  public void save()
  {
    // These keys must match the ones load() reads, or saved settings are lost on the next start.
    _prefs.putInteger("HighScore", sHighScore);
    _prefs.putBoolean("Sound", sSound);
    _prefs.putBoolean("Music", sMusic);
    _prefs.putFloat("SoundVolume", sSoundVolume);
    _prefs.putFloat("MusicVolume", sMusicVolume);
    _prefs.flush();
  }

  private void load()
  {
    // A first run has no saved keys and gets score 0, sound and music on and both volumes at 0.6.
    sHighScore = _prefs.getInteger("HighScore", 0);
    sSound = _prefs.getBoolean("Sound", true);
    sMusic = _prefs.getBoolean("Music", true);
    sSoundVolume = _prefs.getFloat("SoundVolume", 0.6f);
    sMusicVolume = _prefs.getFloat("MusicVolume", 0.6f);
  }
}
