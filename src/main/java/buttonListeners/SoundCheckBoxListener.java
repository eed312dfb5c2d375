package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Toggles the sound effects on and off
 * when the Sound Radio Button is pressed.
 */
public class SoundCheckBoxListener extends CommonMenuButtonListener
{
  public SoundCheckBoxListener(Actor aActor)
  {
    super(aActor);
  }

  @Override public void performAction()
  {
    // Only the flag changes. It takes effect on the next playSound or playloop call.
    JalneTorGame.sSound = !JalneTorGame.sSound;
  }
}
