/*
 * Describes a bean property by a name, a read method and a write method given as IMethod values,
 * and derives the property type from them. Both constructors end in findPropertyType, which checks
 * the signatures; the merging constructor joins two descriptors, letting the second one's methods
 * win except in one boolean getter case.
 */
package com.borland.enterprise.module.reflection;

import java.beans.IntrospectionException;

public class PropertyDescriptorImpl {
    protected String m_name;
    protected IMethod m_getter;
    protected IMethod m_setter;

    protected IClass m_propertyType;

    //
    // standard ctor, which may have a get or set, but not both
    public PropertyDescriptorImpl(String name, IMethod getter, IMethod setter) throws IntrospectionException {
        m_name = name;
        m_getter = getter;
        m_setter = setter;
        findPropertyType();
    }

    //
    // merging ctor for JavaBeans which can have BOTH a get AND a set
    //
    public PropertyDescriptorImpl(PropertyDescriptorImpl pd1, PropertyDescriptorImpl pd2) {

        // The name comes from pd1 alone; the two names are not compared.
        m_name = pd1.m_name;

        IMethod new_getter = pd1.m_getter;
        IMethod old_getter = pd2.m_getter;
        m_getter = new_getter;

        // pd2's getter wins whenever present, so pd1's survives only when pd2 has none.
        if (old_getter != null)
        {
            m_getter = old_getter;
        }

        // prefer an "is" getter over a "get" getter for boolean properties of the same class
        if (new_getter != null &&
            old_getter != null &&
            new_getter.getDeclaringClass().equals(old_getter.getDeclaringClass()))
        {
            // Switches back to pd1's getter only when both getters share a declaring class, both
            // return boolean, and pd1's name starts with "is" while pd2's starts with "get"; e.g.
            // isOn from pd1 beats getOn from pd2.
            if (new_getter.getReturnType().equals(boolean.class) &&
                old_getter.getReturnType().equals(boolean.class) &&
                new_getter.getName().indexOf("is") == 0 &&
                old_getter.getName().indexOf("get") == 0)
            {
                m_getter = new_getter;
            }
        }

        m_setter = pd1.m_setter;

        // The setter follows the plain rule: pd2's wins when non-null.
        if (pd2.m_setter != null)
        {
            m_setter = pd2.m_setter;
        }

        // The merged pair can still clash, e.g. an int getter from pd1 with a long setter from
        // pd2; that check failure becomes an Error, so this constructor declares no checked
        // exception.
        try {
            findPropertyType();
        }
        catch (java.beans.IntrospectionException inex)
        {
            throw new Error("PropertyDescriptor: internal error while merging PDs");
        }
    }

    //----------------------------------------------------------------------

    public String getName() {
        return m_name;
    }

    public IMethod getWriteMethod() {
        return m_setter;
    }

    public IMethod getReadMethod() {
        return m_getter;
    }

    public IClass getPropertyType() {
        return m_propertyType;
    }
    //----------------------------------------------------------------------
    //
    // helper function for finding the property type
    //
    private void findPropertyType() throws java.beans.IntrospectionException
    {
            try {
                IClass [] params; // set in try.. as well as if..

                // Starts from null so the setter check compares against a getter's type only when
                // a getter exists; with neither method the type stays null.
                m_propertyType = null;
                if(m_getter != null)
                {
                    params = m_getter.getParameterTypes();

                    if(params.length != 0)
                        throw new IntrospectionException("bad read method arg count");
                    m_propertyType = m_getter.getReturnType();
                    if(m_propertyType.equals(void.class))
                        throw new IntrospectionException("read method " + m_getter.getName() + " returns void");
                }
                if(m_setter != null)
                {
                    params = m_setter.getParameterTypes();

                    // A setter needs exactly one parameter, equal to any getter's return type;
                    // e.g. setX(long) alone gives type long.
                    if(params.length != 1)
                        throw new IntrospectionException("bad write method arg count");
                    if(m_propertyType != null && !m_propertyType.equals(params[0]))
                        throw new IntrospectionException("type mismatch between read and write methods");
                    m_propertyType = params[0];
                }
            } catch(IntrospectionException ex) {
                throw ex;
            }
    }
}
