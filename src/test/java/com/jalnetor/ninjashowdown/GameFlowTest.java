/*
 * Plays the game through GameTestCase: each test launches, steps frames and clicks stage points,
 * then checks the screen, the shared static state and the calls Recorder logged. Points used:
 * 65,65 is the sound box, 655,65 the music box, 235,320 and 485,320 pick the boy and the girl, and
 * 525,170 is the arrow that popBlob uses for a blob on the right.
 */
package com.jalnetor.ninjashowdown;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import screens.MainMenu;
import screens.RunMainGameScreen;
import screens.SplashScreen;

/*
 * The jobs from the start to the menu, a game and back, played through the screens.
 */
public class GameFlowTest extends GameTestCase
{
  private final List<String> _calls = Recorder.sCalls;

  private CheckBox checkBox(float aX, float aY)
  {
    // hit may land on a part inside the box, so the search climbs to the CheckBox that holds it.
    return sStage.hit(aX, aY, true).firstAscendant(CheckBox.class);
  }

  // Lets the first blob reach the ninja and waits out the 85 updates before the dialog.
  private void dieAndWaitForDialog()
  {
    waitForBlob();
    while (!sPlayer.isDead())
      step(1);
    // Counting the frame that kills the player, 84 frames still show no dialog and the 85th brings
    // it, so both sides of the count are checked.
    step(83);
    assertNull(label(sStage.getRoot(), "GAME OVER"));
    step(1);
    assertNotNull(label(sStage.getRoot(), "GAME OVER"));
  }

  @Test public void splashOpensTheMenuWithTheLoopingMenuTrack()
  {
    launch();
    // The splash lasts 200 frames and the 201st is the first on the menu, which is the count
    // toMenu steps.
    step(200);
    assertTrue(_game.getScreen() instanceof SplashScreen);
    step(1);
    assertTrue(_game.getScreen() instanceof MainMenu);
    assertTrue(_calls.containsAll(Arrays.asList("sfx/MenuMusic.mp3.setLooping[true]", "sfx/MenuMusic.mp3.play")));
  }

  @Test public void menuCheckBoxesShowTheSavedSettings()
  {
    launch();
    // The setting is saved from this launch, and toMenu starts a fresh game that reads it back.
    sSound = false;
    _game.save();
    toMenu();
    assertFalse(checkBox(65, 65).isChecked());
    assertTrue(checkBox(655, 65).isChecked());
  }

  @Test public void soundBoxSilencesTheBlobPop()
  {
    toMenu();
    click(65, 65);
    assertFalse(sSound);
    startGame();
    popBlob();
    // With sound off the pop still plays, at volume 0.0 instead of 0.6.
    assertTrue(_calls.contains("sfx/splat.mp3.play[0.0]"));
  }

  @Test public void musicBoxTurnsTheTrackDownAndUp()
  {
    toMenu();
    click(655, 65);
    assertFalse(sMusic);
    assertEquals("sfx/MenuMusic.mp3.setVolume[0.0]", lastCall());
    click(655, 65);
    assertEquals("sfx/MenuMusic.mp3.setVolume[0.6]", lastCall());
  }

  @Test public void girlButtonStartsAGameWithHerSheetAndTheGameTrack()
  {
    toMenu();
    click(485, 320);
    step(40);
    assertTrue(_game.getScreen() instanceof RunMainGameScreen);
    assertEquals("GirlNinja.png", sPlayerSprite.getTexture().toString());
    assertTrue(_calls.containsAll(Arrays.asList("sfx/MenuMusic.mp3.dispose", "sfx/GameMusic.mp3.play")));
  }

  @Test public void everyFewGamesAnAdIsAsked()
  {
    toMenu();
    // show() counts down before testing, so 1 becomes 0 and the ad is asked at once.
    sAdShowCounter = 1;
    startGame();
    assertTrue(_calls.contains("resolver.showChartboostAd[Game Screen]"));
    assertTrue(sAdShowCounter >= 2 && sAdShowCounter <= 5);
  }

  @Test public void shurikenPopsABlobForOnePoint()
  {
    toMenu();
    startGame();
    popBlob();
    assertEquals(1, sPlayer.score());
    assertEquals(0, sObjectCollisionItems[1]._listEnd);
    assertEquals(1, sMeldaBexObjects._listEnd);
    assertTrue(_calls.contains("sfx/splat.mp3.play[0.6]"));
  }

  @Test public void atMostThreeShurikensFlyAndTheArenaEdgeEndsThem()
  {
    toMenu();
    startGame();
    // The fourth throw is refused while three fly; after 120 frames all have left the arena and a
    // throw works again.
    for (int tClick = 0; tClick < 4; tClick++)
      click(525, 170);
    assertEquals(3, sObjectCollisionItems[0]._listEnd);
    step(120);
    assertEquals(0, sObjectCollisionItems[0]._listEnd);
    click(525, 170);
    assertEquals(1, sObjectCollisionItems[0]._listEnd);
  }

  @Test public void blobReachingTheNinjaBringsScoreAndHighScore()
  {
    launch();
    // A saved high score of 5 stands when the ninja dies at score 0.
    sHighScore = 5;
    _game.save();
    toMenu();
    startGame();
    dieAndWaitForDialog();
    assertNotNull(label(sStage.getRoot(), "SCORE\n0"));
    assertNotNull(label(sStage.getRoot(), "HIGHSCORE\n5"));
  }

  @Test public void retryStartsANewGameAndTheTrackPlaysOn()
  {
    toMenu();
    startGame();
    Screen tFirst = _game.getScreen();
    popBlob();
    dieAndWaitForDialog();
    assertNotNull(label(sStage.getRoot(), "HIGHSCORE\n1"));
    click(label(sStage.getRoot(), "RETRY"));
    step(40);
    assertTrue(_game.getScreen() instanceof RunMainGameScreen);
    assertNotSame(tFirst, _game.getScreen());
    assertFalse(sPlayer.isDead());
    assertEquals(0, sPlayer.score());
    // The flag set by the first show stays set, so retry skips loading the game track: it is
    // opened once and never disposed.
    assertEquals(1, Collections.frequency(_calls, "audio.newMusic[sfx/GameMusic.mp3]"));
    assertFalse(_calls.contains("sfx/GameMusic.mp3.dispose"));
  }

  @Test public void quitBringsBackTheMenuTrackAndAsksAnAd()
  {
    toMenu();
    startGame();
    dieAndWaitForDialog();
    hold(label(sStage.getRoot(), "QUIT"));
    step(40);
    assertTrue(_game.getScreen() instanceof MainMenu);
    // The game track must be disposed before the menu track last starts playing.
    assertTrue(_calls.indexOf("sfx/GameMusic.mp3.dispose") < _calls.lastIndexOf("sfx/MenuMusic.mp3.play"));
    assertTrue(_calls.contains("resolver.showChartboostAd[Home Screen]"));
  }

  @Test public void highScoreAndMusicSettingOutliveTheGame()
  {
    toMenu();
    click(655, 65);
    startGame();
    popBlob();
    dieAndWaitForDialog();
    // The prefs file outlives dispose, as forgetSettings deletes it only before each test, so the
    // high score of 1 and the music setting come back.
    _game.dispose();
    toMenu();
    assertEquals(1, sHighScore);
    assertFalse(sMusic);
    assertFalse(checkBox(655, 65).isChecked());
  }

  @Test public void pauseHoldsTheGameAndItsSoundUntilResume()
  {
    toMenu();
    startGame();
    click(525, 170);
    int tX = sObjectCollisionItems[0].list[0].ix;
    // While paused, update() is skipped, so the shuriken stays put; resume plays the game track
    // last, making it the newest call.
    _game.pause();
    step(10);
    assertEquals(tX, sObjectCollisionItems[0].list[0].ix);
    assertTrue(_calls.containsAll(Arrays.asList("sfx/GameMusic.mp3.pause", "sfx/splat.mp3.pause")));
    _game.resume();
    step(10);
    assertTrue(sObjectCollisionItems[0].list[0].ix > tX);
    assertTrue(_calls.contains("sfx/splat.mp3.resume"));
    assertEquals("sfx/GameMusic.mp3.play", lastCall());
  }
}
