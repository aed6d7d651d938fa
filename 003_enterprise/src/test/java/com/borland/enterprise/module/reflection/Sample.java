package com.borland.enterprise.module.reflection;

/**
 * A small class whose compiled bytes the tests put into fixture archives.
 */
public class Sample {
  public int count = 3;

  public String greet(String name) {
    return "Hello " + name;
  }
}
