/*
 * Shows the leaderboard panel when a press is released over the button, by calling the platform
 * bridge held in JalneTorGame.sActionResolver.
 */
package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Shows a leaderboard UI panel
 */
public class LeaderboardButtonListener extends CommonMenuButtonListener
{
  public LeaderboardButtonListener(Actor aActor)
  {
    super(aActor);
  }

  @Override public void performAction()
  {
    JalneTorGame.sActionResolver.getLeaderboardGPGS();
  }
}
