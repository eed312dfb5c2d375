/*
 * Clicks three menu buttons and checks what each does: the two at 660,900 and 660,800 ask the
 * ActionResolver, and the one at 60,900 toggles the settings boxes.
 */
package com.jalnetor.ninjashowdown;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;
import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;

import org.junit.Test;

/*
 * The leaderboard, achievements and settings buttons of the menu.
 */
public class MenuButtonsTest extends GameTestCase
{
  @Test public void leaderboardButtonAsksTheActionResolver()
  {
    toMenu();
    click(660, 900);
    assertEquals("resolver.getLeaderboardGPGS", lastCall());
  }

  @Test public void achievementsButtonAsksTheActionResolver()
  {
    toMenu();
    click(660, 800);
    assertEquals("resolver.getAchievementsGPGS", lastCall());
  }

  @Test public void settingsButtonHidesAndShowsTheCheckBoxes()
  {
    toMenu();
    click(60, 900);
    // Hidden boxes are not hit at all, so hit gives null at both spots.
    assertNull(sStage.hit(65, 65, true));
    assertNull(sStage.hit(655, 65, true));
    click(60, 900);
    assertNotNull(sStage.hit(65, 65, true).firstAscendant(CheckBox.class));
    assertNotNull(sStage.hit(655, 65, true).firstAscendant(CheckBox.class));
  }
}
