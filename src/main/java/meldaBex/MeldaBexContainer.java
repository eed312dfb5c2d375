/*
 * Fixed-capacity, unordered pool of effects kept packed in slots 0 to _listEnd-1. Each removal
 * moves the last entry into the freed slot, and update and draw walk only that packed range.
 */
package meldaBex;

import com.jalnetor.ninjashowdown.JalneTorGame;

public class MeldaBexContainer {
    final short MAX_EYE_CANDY = JalneTorGame.MAX_MELDABEX;
    CMeldabex[] list = new CMeldabex[MAX_EYE_CANDY];
    public int _listEnd;

    public MeldaBexContainer() {
        for (short tIndex = 0; tIndex < MAX_EYE_CANDY; tIndex++)
            list[tIndex] = null;
        _listEnd = 0;
    }

    public void clean() {
        for (short tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex] = null;
        _listEnd = 0;
    }

    /**
     * Returns the slot used, or -1 when full. Resetting dead makes a finished instance live again
     * when it is re-added.
     */
    public int add(CMeldabex aMeldaBex) {
        if (_listEnd < MAX_EYE_CANDY) {
            list[_listEnd] = aMeldaBex;
            aMeldaBex.dead = false;
            _listEnd++;
            return _listEnd-1;
        } else 
        	return -1;
    }
    
    public void remove(short i) {
        list[i] = null;
        _listEnd--;
        
        if (i != _listEnd)
        	list[i] = list[_listEnd];
    }

    public void cleandeadobjects() {
        for (short tIndex = 0; tIndex < _listEnd; tIndex++)
            if (list[tIndex].dead) {
                list[tIndex] = null;
                _listEnd--;
                if (tIndex != _listEnd)
                	list[tIndex] = list[_listEnd];
                // Step back so the entry just moved here is tested too. For A (dead), B, C, C
                // moves to slot 0 and is tested, then B.
                tIndex--;
            }
    }

    public void update() {
        for (short tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex].update();
    }

    public void draw() {
        for (short tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex].draw();
    }
}
