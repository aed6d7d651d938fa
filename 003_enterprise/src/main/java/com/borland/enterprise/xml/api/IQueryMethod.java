package com.borland.enterprise.xml.api;

import java.util.Collection;

/**
 * A method name with its parameter types; IEjbMethod extends it.
 */
public interface IQueryMethod
{
    String getMethodName();

    void setMethodName(String value);

    /**
     * The parameter types as Strings.
     */
    Collection getMethodParamList();

    void setMethodParamList(Collection values);
}
