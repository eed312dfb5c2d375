package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Toggles the background music on and off
 * when the Music Radio Button is pressed.
 */
public class MusicCheckBoxListener extends CommonMenuButtonListener
{
  public MusicCheckBoxListener(Actor aActor)
  {
    super(aActor);
  }

  @Override public void performAction()
  {
    JalneTorGame.sMusic = !JalneTorGame.sMusic;
    // Mutes by setting the volume to zero instead of stopping the track, so the track keeps its
    // position.
    if (JalneTorGame.sMusic) {
      JalneTorGame.sBackgroundMusic.setVolume(JalneTorGame.sMusicVolume);
    } else {
      JalneTorGame.sBackgroundMusic.setVolume(0.0f);
    }
  }
}
