package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.jalnetor.ninjashowdown.JalneTorGame;

/*
 * Processes common User Interface button press actions,
 * for menus that select options, and/or start a game.
 */
public abstract class CommonMenuButtonListener extends ClickListener
{
  boolean _pressed;
  protected Actor _actor;

  public CommonMenuButtonListener(Actor aActor)
  {
    _actor = aActor;
  }

  /**
   * Every stage actor gets aTouchable, but this button's own actor is always re-enabled so it can
   * still receive its touchUp.
   */
  public void setTouchable(Touchable aTouchable)
  {
    for (int tIndex = 0; tIndex < JalneTorGame.sStage.getActors().size; tIndex++) {
      JalneTorGame.sStage.getActors().get(tIndex).setTouchable(aTouchable);
    }
    _actor.setTouchable(Touchable.enabled);
  }

  /**
   * Locks the other actors while this button is held, so two buttons cannot be pressed at once.
   * Returning true keeps touchUp coming here.
   */
  @Override public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
  {
    setTouchable(Touchable.disabled);
    _pressed = true;
    return true;
  }

  @Override public void touchUp(InputEvent event, float x, float y, int pointer, int button)
  {
    // The action fires only if the release is over the button.
    if (isOver(_actor, x, y)) {
      performAction();
    }
    _pressed = false;
    setTouchable(Touchable.enabled);
  }

  @Override public void exit(InputEvent event, float x, float y, int pointer, Actor toActor)
  {
    // Moving onto or off one of the button's own children, or over a parent that touchDown has
    // disabled, still leaves the pointer over the button.
    if (isOver(_actor, x, y)) {
      return;
    }
    setTouchable(Touchable.enabled);
    // Dropping touch focus ends the press here, so a release elsewhere does not count as a click.
    JalneTorGame.sStage.cancelTouchFocus(_actor);
  }

  public abstract void performAction();
}
