package meldaBex;

/** The MeldaBexContainer contains only objects of CMeldabex, an abstract class. */
public abstract class CMeldabex {
    /**
     * Set once the effect has finished; MeldaBexContainer.cleandeadobjects() then drops it.
     */
    protected boolean dead;

	abstract void update();
	abstract void draw();
	
	public CMeldabex () {
		dead = false;
	}
}
