package com.borland.enterprise.xml.api;

import com.borland.enterprise.xml.api.enum_.EnumResSharingScope;
import com.borland.enterprise.xml.api.enum_.EnumResourceRefAuthType;

/**
 * A reference to a resource manager connection factory and the jndi-name it is bound to.
 */
public interface IResourceRef extends IXmlApiBase
{
    String getDescription();

    void setDescription(String value);

    String getResRefName();

    void setResRefName(String value);

    String getResType();

    void setResType(String value);

    /**
     * Res-auth has both an enum accessor pair and a raw String pair.
     */
    EnumResourceRefAuthType getResAuthEnum();

    void setResAuthEnum(EnumResourceRefAuthType value);

    String getResAuth();

    void setResAuth(String value);

    EnumResSharingScope getResSharingScopeEnum();

    void setResSharingScopeEnum(EnumResSharingScope value);

    String getResSharingScope();

    void setResSharingScope(String value);

    String getJndiName();

    void setJndiName(String value);

    /**
     * The cmp-resource text; isCMP reads it as a boolean.
     */
    String getCmpResource();

    void setCmpResource(String value);

    boolean isCMP();

    void setCMP(boolean value);

    void clearCMP();
}
