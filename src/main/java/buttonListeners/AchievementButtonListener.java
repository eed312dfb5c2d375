package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Shows the google play services achievements UI panel
 */
public class AchievementButtonListener extends CommonMenuButtonListener
{
  /**
   * Delegates to the platform bridge that was passed to the JalneTorGame constructor.
   */
  public AchievementButtonListener(Actor aActor)
  {
    super(aActor);
  }

  @Override public void performAction()
  {
    JalneTorGame.sActionResolver.getAchievementsGPGS();
  }
}
