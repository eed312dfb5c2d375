package com.jalnetor.ninjashowdown;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.io.File;

import objects.CObject;

import org.junit.Before;

/*
 * Runs the game as the launcher joins it, on the headless backend with Recorder for GL, audio
 * and the ActionResolver. Each step is one frame at 60 a second; clicks go through sStage at
 * stage coordinates, as the 720x960 window hands them on.
 */
public abstract class GameTestCase
{
  protected JalneTorGame _game;
  protected HeadlessApplication _app;

  @Before public void forgetSettings()
  {
    new File(System.getProperty("user.home"), ".prefs/NinjaShowdown").delete();
  }

  protected void launch()
  {
    _game = new JalneTorGame(Recorder.of(ActionResolver.class, "resolver"));
    _app = new HeadlessApplication(_game)
    {
      // The test thread runs create() and each frame itself.
      @Override protected void mainLoop() {}

      // The stage follows the mouse as on the desktop that the launcher runs.
      @Override public ApplicationType getType() { return ApplicationType.Desktop; }
    };
    Gdx.gl = Gdx.gl20 = Recorder.of(GL20.class, "gl");
    Gdx.audio = Recorder.of(Audio.class, "audio");
    Gdx.graphics = new MockGraphics()
    {
      @Override public int getWidth() { return CAMERA_WIDTH; }
      @Override public int getHeight() { return CAMERA_HEIGHT; }
      @Override public float getDeltaTime() { return 1 / 60f; }
    };
    Recorder.sCalls.clear();
    _game.create();
  }

  protected void step(int aFrames)
  {
    for (int tFrame = 0; tFrame < aFrames; tFrame++) {
      _app.executeRunnables();
      _game.render();
    }
  }

  protected void click(float aX, float aY)
  {
    sStage.touchDown((int) aX, (int) (CAMERA_HEIGHT - aY), 0, 0);
    sStage.touchUp((int) aX, (int) (CAMERA_HEIGHT - aY), 0, 0);
  }

  protected void click(Actor aActor)
  {
    Vector2 tCentre = centre(aActor);
    click(tCentre.x, tCentre.y);
  }

  // A click as a mouse gives it: the pointer rests on the actor for a frame, then the button is
  // held for a frame.
  protected void hold(Actor aActor)
  {
    Vector2 tCentre = centre(aActor);
    int tX = (int) tCentre.x, tY = (int) (CAMERA_HEIGHT - tCentre.y);
    sStage.mouseMoved(tX, tY);
    step(1);
    sStage.touchDown(tX, tY, 0, 0);
    step(1);
    sStage.touchUp(tX, tY, 0, 0);
  }

  private Vector2 centre(Actor aActor)
  {
    return aActor.localToStageCoordinates(new Vector2(aActor.getWidth() / 2, aActor.getHeight() / 2));
  }

  // Launches and waits out the splash.
  protected void toMenu()
  {
    launch();
    step(201);
  }

  // From the menu, picks the boy and waits out the fade out and in.
  protected void startGame()
  {
    click(235, 320);
    step(40);
  }

  // Steps until the world sends its first blob, which it does 300 updates after init.
  protected CObject waitForBlob()
  {
    while (sObjectCollisionItems[1]._listEnd == 0)
      step(1);
    return sObjectCollisionItems[1].list[0];
  }

  // Throws a shuriken at the first blob, from the arrow on its side, and waits for the hit.
  protected void popBlob()
  {
    CObject tBlob = waitForBlob();
    if (tBlob.iy < 380)
      click(360, 85);
    else if (tBlob.iy > 880)
      click(360, 245);
    else if (tBlob.ix < 100)
      click(195, 170);
    else
      click(525, 170);
    for (int tFrame = 0; tFrame < 200 && sPlayer.score() == 0; tFrame++)
      step(1);
  }

  protected String lastCall()
  {
    return Recorder.sCalls.get(Recorder.sCalls.size() - 1);
  }

  // The label with this text anywhere on the stage, or null.
  protected Label label(Group aGroup, String aText)
  {
    for (Actor tActor : aGroup.getChildren()) {
      if (tActor instanceof Label && ((Label) tActor).getText().toString().equals(aText))
        return (Label) tActor;
      Label tFound = tActor instanceof Group ? label((Group) tActor, aText) : null;
      if (tFound != null)
        return tFound;
    }
    return null;
  }
}
