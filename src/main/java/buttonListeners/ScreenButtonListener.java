/*
 * On release over the button, fades the shared stage out and then passes the stored screen to the
 * running Game through setScreen.
 */
package buttonListeners;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Switches the screen to another screen.
 */
public class ScreenButtonListener extends CommonMenuButtonListener
{
  Screen _screen;

  public ScreenButtonListener(Actor aActor, Screen aScreen)
  {
    super(aActor);
    _screen = aScreen;
  }

  @Override public void performAction()
  {
    // The switch waits behind the fade: Actions.sequence runs the Runnable only after fadeOut has
    // taken FADE_SPEED seconds of stage updates, not during this touch event.
    JalneTorGame.sStage.addAction(Actions.sequence(Actions.fadeOut(JalneTorGame.FADE_SPEED), Actions.run(new Runnable() {
      @Override public void run()
      {
        ((Game) Gdx.app.getApplicationListener()).setScreen(_screen);
      }
    })));
  }
}
