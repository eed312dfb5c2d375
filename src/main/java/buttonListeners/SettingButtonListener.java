package buttonListeners;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/*
 * Toggles the visiblity of the settings window
 * to be visibile (shown), and invisible (not
 * shown).
 */
public class SettingButtonListener extends CommonMenuButtonListener
{
  Table _Settings;
  boolean _tableVisible;

  public SettingButtonListener(Actor aActor, Table aTable)
  {
    super(aActor);
    _Settings = aTable;
    // This must match the table's starting visibility. If the table starts hidden, the first press
    // leaves it hidden.
    _tableVisible = true;
  }

  @Override public void performAction()
  {
    _tableVisible = !_tableVisible;
    _Settings.setVisible(_tableVisible);
  }
}
