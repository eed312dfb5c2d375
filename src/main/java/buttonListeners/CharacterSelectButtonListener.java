package buttonListeners;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Stores the players character sprite in Game Management,
 * then switches to a new screen.
 */
public class CharacterSelectButtonListener extends ScreenButtonListener
{
  Sprite _sprite;

  public CharacterSelectButtonListener(Actor aActor, Sprite aSprite, Screen aScreen)
  {
    super(aActor, aScreen);
    _sprite = aSprite;
  }

  @Override public void performAction()
  {
    // The sprite is stored before super queues the fade and screen switch, so it is already set
    // when the new screen appears.
    JalneTorGame.sPlayerSprite = _sprite;
    super.performAction();
  }

}
