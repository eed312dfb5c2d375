package com.jalnetor.ninjashowdown;

/*
 * Platform bridge for google's play game services
 * and ads.
 */
public interface ActionResolver
{
  /**
   * Each platform supplies its own implementation, which JalneTorGame keeps in sActionResolver.
   */
  public boolean getSignedInGPGS();

  public void unlockAchievementGPGS(String achievementId);

  public void submitScoreGPGS(int score);

  public void getLeaderboardGPGS();

  public void getAchievementsGPGS();

  public void loginGPGS();

  public void showChartboostAd(String location);

  boolean isConnecting();
}
