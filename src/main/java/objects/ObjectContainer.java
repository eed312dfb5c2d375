/*
 * Fixed-capacity pool of game objects packed in slots 0 to _listEnd-1. add silently ignores
 * objects once MAX_OBJECTS is reached, and cleanDeadObjects compacts by moving the last entry into
 * each freed slot, so order is not kept.
 */
package objects;

import com.jalnetor.ninjashowdown.JalneTorGame;

public class ObjectContainer {
    static final int MAX_OBJECTS = JalneTorGame.MAX_ITEMS;
    public CObject [] list = new CObject[MAX_OBJECTS];
    public int _listEnd;

    public ObjectContainer() {
        for (int tIndex = 0; tIndex < MAX_OBJECTS; tIndex++)
            list[tIndex] = null;
        _listEnd = 0;
    }

    public void add(CObject aObj) {
        if (_listEnd < MAX_OBJECTS) {
            list[_listEnd] = aObj;
            _listEnd++;
        }
    }

    public void update() {
        for (int tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex].update();
    }
    
    public void draw() {
        for (int tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex].draw();
    }
    
    public void clean() {
        for (int tIndex = 0; tIndex < _listEnd; tIndex++)
            list[tIndex] = null;
        _listEnd = 0;
    }

    /** Removes dead objects, moving the last object into the freed slot */
    public void cleanDeadObjects() {
        for (int tIndex = 0; tIndex < _listEnd; tIndex++)
            if (list[tIndex].dead()) {
                list[tIndex] = null;
                _listEnd--;
                if (tIndex != _listEnd)
                	list[tIndex] = list[_listEnd];
                // This re-tests the slot that just received the last entry; without it, a dead
                // object moved here would stay until the next pass.
                tIndex--;
            }
    }
}
