package com.jalnetor.ninjashowdown;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/*
 * Starts the game in a desktop window, with the stand-in for google's play game services and ads.
 */
public class DesktopLauncher
{
  public static void main(String[] aArgs)
  {
    Lwjgl3ApplicationConfiguration tConfig = new Lwjgl3ApplicationConfiguration();
    tConfig.setTitle("Ninja Showdown");
    tConfig.setWindowedMode(JalneTorGame.CAMERA_WIDTH, JalneTorGame.CAMERA_HEIGHT);
    // The game counts updates, not seconds, and is timed for 60 of them a second.
    tConfig.setForegroundFPS(60);
    new Lwjgl3Application(new JalneTorGame(new DesktopActionResolver()), tConfig);
  }
}
