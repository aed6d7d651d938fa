package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumReturnTypeMapping;

import java.util.Collection;

/**
 * A finder or select query of an entity bean.
 */
public interface IQuery extends IXmlApiBase
{
    String getMethodName();

    void setMethodName(String value);

    Collection getMethodParamList();

    void setMethodParamList(Collection values);

    String getDescription();

    void setDescription(String value);

    /**
     * Load-state can be read as a boolean or as a String.
     */
    boolean isLoadState();

    void setLoadState(boolean value);

    String getLoadState();

    void setLoadState(String value);

    EnumReturnTypeMapping getReturnTypeMappingEnum();

    void setReturnTypeMappingEnum(EnumReturnTypeMapping value);

    String getReturnTypeMapping();

    void setReturnTypeMapping(String value);

    String getEjbQl();

    void setEjbQl(String value);

    String getUserSql();

    void setUserSql(String value);
}
