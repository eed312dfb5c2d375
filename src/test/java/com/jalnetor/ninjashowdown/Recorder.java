package com.jalnetor.ninjashowdown;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/*
 * Test stand-in for GL, audio and the ActionResolver: notes each call as "name.method[args]",
 * and answers GL as a driver that compiles and links every shader.
 */
final class Recorder implements InvocationHandler
{
  static final List<String> sCalls = new ArrayList<String>();

  private final String _name;

  private Recorder(String aName)
  {
    _name = aName;
  }

  static <T> T of(Class<T> aType, String aName)
  {
    return aType.cast(Proxy.newProxyInstance(aType.getClassLoader(), new Class<?>[] {aType}, new Recorder(aName)));
  }

  @Override public Object invoke(Object aProxy, Method aMethod, Object[] aArgs)
  {
    String tName = aMethod.getName();
    Class<?> tType = aMethod.getReturnType();
    if (tName.equals("glGetShaderiv") || tName.equals("glGetProgramiv"))
      ((IntBuffer) aArgs[2]).put(0, aArgs[1].equals(GL20.GL_ACTIVE_ATTRIBUTES) || aArgs[1].equals(GL20.GL_ACTIVE_UNIFORMS) ? 0 : 1);
    if (tName.equals("toString"))
      return _name;
    if (tName.equals("hashCode"))
      return System.identityHashCode(aProxy);
    if (tName.equals("equals"))
      return aProxy == aArgs[0];
    if (!tName.startsWith("gl"))
      sCalls.add(_name + "." + tName + (aArgs == null ? "" : Arrays.toString(aArgs)));
    // Gdx.audio.newSound and newMusic give a recorder named after the file.
    if (tName.startsWith("new"))
      return of(tType, ((FileHandle) aArgs[0]).path());
    return tType == int.class ? 1 : tType == long.class ? 0L : tType == float.class ? 0f : tType == boolean.class ? false : null;
  }
}
