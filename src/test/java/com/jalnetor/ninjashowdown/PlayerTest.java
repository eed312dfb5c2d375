/*
 * Checks that the player's sheet advances one 60-wide frame every six moves and wraps back to the
 * start.
 */
package com.jalnetor.ninjashowdown;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;
import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import org.junit.Test;

import world.Player;

public class PlayerTest extends GameTestCase
{
  // The source x of the frame that draw() hands the batch.
  private String drawnFrame(Player aPlayer)
  {
    aPlayer.draw();
    // The newest call is the batch draw; its arguments split at ", " give the source x as the
    // sixth.
    return Recorder.sCalls.get(Recorder.sCalls.size() - 1).split(", ")[5];
  }

  @Test public void sheetStepsAFrameEverySixMovesAndWrapsAtItsEnd()
  {
    launch();
    // The stage gets a recording batch so each draw call lands in Recorder.sCalls.
    sStage = new Stage(new StretchViewport(CAMERA_WIDTH, CAMERA_HEIGHT), Recorder.of(Batch.class, "batch"));
    // BoyNinja.png holds four 60-wide frames.
    Player tPlayer = new Player(new Sprite(new Texture("BoyNinja.png")));
    for (String tExpected : new String[] {"60", "120", "180", "0"}) {
      for (int tMove = 0; tMove < 6; tMove++)
        tPlayer.move();
      assertEquals(tExpected, drawnFrame(tPlayer));
    }
  }
}
