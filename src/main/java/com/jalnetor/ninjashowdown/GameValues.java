package com.jalnetor.ninjashowdown;

/*
 * Holds one game value, such as the index of the current world.
 */
public class GameValues<T>
{
  private T _value;

  public GameValues(T aValue)
  {
    _value = aValue;
  }

  public T get()
  {
    return _value;
  }
}
