package com.jalnetor.ninjashowdown;

import com.badlogic.gdx.Gdx;

/*
 * STAND-IN: google's play game services (sign-in, leaderboard, achievements, scores) and
 * Chartboost ads are not rebuilt here. This bridge is never signed in nor connecting; it only
 * logs each request that it gets.
 */
public class DesktopActionResolver implements ActionResolver
{
  private static final String TAG = "ActionResolver stand-in";

  @Override public boolean getSignedInGPGS()
  {
    Gdx.app.log(TAG, "signed in? no");
    return false;
  }

  @Override public void unlockAchievementGPGS(String achievementId)
  {
    Gdx.app.log(TAG, "unlock achievement " + achievementId);
  }

  @Override public void submitScoreGPGS(int score)
  {
    Gdx.app.log(TAG, "submit score " + score);
  }

  @Override public void getLeaderboardGPGS()
  {
    Gdx.app.log(TAG, "show leaderboard");
  }

  @Override public void getAchievementsGPGS()
  {
    Gdx.app.log(TAG, "show achievements");
  }

  @Override public void loginGPGS()
  {
    Gdx.app.log(TAG, "sign in");
  }

  @Override public void showChartboostAd(String location)
  {
    Gdx.app.log(TAG, "show ad at " + location);
  }

  @Override public boolean isConnecting()
  {
    Gdx.app.log(TAG, "connecting? no");
    return false;
  }
}
