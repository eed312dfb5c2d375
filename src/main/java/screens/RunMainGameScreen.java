package screens;

import static com.jalnetor.ninjashowdown.JalneTorGame.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import objects.CObject;
import objects.IO_MovingObject;

import world.Player;

/**
 * Game screen: runs the current world with a new player on every show. The game track replaces
 * the menu track only when coming from the menu, so a retry keeps it playing.
 */
public class RunMainGameScreen implements Screen
{
	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(sStage);
		sStage.clear();
		
		if(!sChangeMusicFromGameExit)
		{
			sBackgroundMusic.dispose();
			sBackgroundMusic = Gdx.audio.newMusic(Gdx.files.internal("sfx/GameMusic.mp3"));
			sBackgroundMusic.setVolume(sMusic ? sMusicVolume : 0);
			sBackgroundMusic.setLooping(true);
			sBackgroundMusic.play();
			
			sChangeMusicFromGameExit = true;
		}
		
		// Every few games an ad is asked for, then the count starts again between 2 and 5.
		if(--sAdShowCounter <= 0)
		{
			sActionResolver.showChartboostAd("Game Screen");
			sAdShowCounter = sWorld.randInt(2, 5);
		}
		
		sPlayer = new Player(sPlayerSprite);
		sObjectCollisionItems[0].clean();
		sObjectCollisionItems[1].clean();
		sMeldaBexObjects.clean();
		// Adds the arrow buttons to the cleared stage and starts the spawn timer.
		sWorld.init();
		
		sStage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(FADE_SPEED)));
	}

	@Override
	public void render(float delta)
	{
		if(!sPauseGame)
			update();
		
		Gdx.gl.glClearColor(0f, 0f, 0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		sStage.act(delta);
		
		sStage.getBatch().begin();
		sStage.getBatch().draw(sbackground, 0f, 0f, CAMERA_WIDTH, CAMERA_HEIGHT);
		sWorld.draw();
		sPlayer.draw();
		sObjectCollisionItems[0].draw();
		sObjectCollisionItems[1].draw();
		sMeldaBexObjects.draw();
		sStage.getBatch().end();
		
		// The arrows and the game over dialog are drawn over the game.
		sStage.draw();
	}
	
	private void update()
	{
		sPlayer.move();
		sObjectCollisionItems[0].update();
		sObjectCollisionItems[1].update();
		
		// Blobs (list 1) are checked against the player and against each shuriken (list 0).
		for(int tBlob = 0; tBlob < sObjectCollisionItems[1]._listEnd; tBlob++)
		{
			IO_MovingObject tEnemy = (IO_MovingObject) sObjectCollisionItems[1].list[tBlob];
			
			if(overlaps(tEnemy, sPlayer.getX(), sPlayer.getY(), PLAYER_WIDTH, PLAYER_HEIGHT))
				tEnemy.collide(sPlayer);
			
			for(int tShot = 0; tShot < sObjectCollisionItems[0]._listEnd; tShot++)
			{
				IO_MovingObject tShuriken = (IO_MovingObject) sObjectCollisionItems[0].list[tShot];
				
				if(sCollisionMap[tShuriken.getMovingObjectType().ordinal()][tEnemy.getMovingObjectType().ordinal()] == 1
					&& overlaps(tEnemy, tShuriken.ix + tShuriken.collisionOffsetX(), tShuriken.iy + tShuriken.collisionOffsetY(),
						tShuriken.collisionWidth(), tShuriken.collisionHeight()))
					tEnemy.collide(tShuriken);
			}
		}
		
		sObjectCollisionItems[0].cleanDeadObjects();
		sObjectCollisionItems[1].cleanDeadObjects();
		sMeldaBexObjects.update();
		sMeldaBexObjects.cleandeadobjects();
		
		if(sPlayer.isDead())
			sWorld.gameOver = true;
		
		sWorld.updateWorld();
	}
	
	// True when aObject's collision box meets the box at aX, aY of aWidth by aHeight.
	private boolean overlaps(CObject aObject, int aX, int aY, int aWidth, int aHeight)
	{
		int tX = aObject.ix + aObject.collisionOffsetX();
		int tY = aObject.iy + aObject.collisionOffsetY();
		
		return tX < aX + aWidth && aX < tX + aObject.collisionWidth() && tY < aY + aHeight && aY < tY + aObject.collisionHeight();
	}

	@Override
	public void resize(int width, int height) {}

	@Override
	public void pause()
	{
		sPauseGame = true;
		sWorld.stopTimers();
		pauseAllSfx();
		sBackgroundMusic.pause();
	}

	@Override
	public void resume()
	{
		sPauseGame = false;
		sWorld.startTimers();
		resumeAllSfx();
		sBackgroundMusic.play();
	}

	@Override
	public void hide()
	{
		dispose();
	}

	@Override
	public void dispose() {}
}
