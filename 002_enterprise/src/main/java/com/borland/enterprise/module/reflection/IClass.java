/*
 * Describes a type through reflection-style queries that mirror java.lang.Class: kind tests,
 * superclass and interfaces, and lookups of fields, methods and constructors that yield IField and
 * IMethod instead of the java.lang.reflect types. Method lookups take their parameter types as
 * IClass arrays. Assignability and equality can be tested against an IClass or a plain Class, and
 * getClassObject is typed only as Object.
 */
package com.borland.enterprise.module.reflection;

/**
 *  @see Class
 *  @see java.lang.reflect.Member
 *  @see java.lang.reflect.Field
 *  @see java.lang.reflect.Method
 */
public interface IClass {
    public boolean isInstance(Object obj);
    public boolean isAssignableFrom(Class cls, IClass cls2);
    public boolean isAssignableFrom(IClass cls);
    public boolean isAssignableFrom(Class cls);
    public boolean isInterface();

    public boolean isPrimitive();
    public boolean isArray();
    public IMethod[] getConstructors() throws SecurityException;

    public Object getClassObject();

    public IClass getComponentType();
    public String getName();

    public IClass getType();

    public int getModifiers();

    public IClass getSuperclass();
    public IClass [] getInterfaces();

    public IField [] getDeclaredFields();
    public IField getDeclaredField(String name) throws NoSuchFieldException;

    public IField [] getFields();
    public IField getField(String name) throws NoSuchFieldException;

    public IMethod getDeclaredMethod(String name, IClass args[]) throws NoSuchMethodException;
    public IMethod [] getDeclaredMethods();

    public IMethod getMethod(String name, IClass args[]) throws NoSuchMethodException;
    public IMethod [] getMethods();

    public boolean equals(IClass cls);

    public boolean equals(Class cls);
}
