/*
 * Shows the sGCO image on a green background for a fixed number of frames. It then starts the
 * looping menu music and hands control to MainMenu. The wait counts render calls, not seconds, so
 * its length depends on the frame rate.
 */
package screens;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class SplashScreen implements Screen 
{
	private short time;
	
	@Override
	public void show()
	{
		// The back key is caught while the splash is showing.
		Gdx.input.setCatchBackKey(true);
		time=0;
	}

	@Override
	public void render(float delta)
	{
		Gdx.gl.glClearColor(0.65f, .78f, .36f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		time++;
		
		// time goes up once per render, so this first holds on the 201st frame.
		if(time>200)
		{
			sBackgroundMusic= Gdx.audio.newMusic(Gdx.files.internal("sfx/MenuMusic.mp3"));
			sBackgroundMusic.setVolume(sMusic ? sMusicVolume : 0);
			sBackgroundMusic.setLooping(true);
			sBackgroundMusic.play();
			
			sStage.addAction(Actions.fadeOut(FADE_SPEED));
			((Game)Gdx.app.getApplicationListener()).setScreen(new MainMenu());
		}
		
		sStage.act(delta);
		sStage.getBatch().begin();
		// Centres the image horizontally on x = 360 by taking off half its width.
		sStage.getBatch().draw(sGCO, 360 - sGCO.getWidth()/2, 480f);
		sStage.getBatch().end();
		
		sStage.draw();
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide()
	{
		dispose();
	}

	@Override
	public void dispose() {}
}
