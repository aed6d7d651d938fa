package com.borland.enterprise.xml.api;

import com.borland.enterprise.module.reflection.IClass;
import com.borland.enterprise.xml.api.enum_.EnumTransactionType;

import java.util.BitSet;
import java.util.Collection;

public interface IEnterpriseBean extends ICommonDescriptor, IJndiEnvironmentRefsParent
{
    /**
     * Bit indexes into the BitSet passed to updateEjbName and IEjbJar.removeEjb; each set bit
     * selects one kind of dependent item to keep in step. For example, a set with bits 0 and 4
     * maintains method permissions and ejb links only.
     */
    public static final int UPDATE_METHOD_PERMISSIONS = 0;
    public static final int UPDATE_CONTAINER_TRANSACTIONS = 1;
    public static final int UPDATE_EXCLUDE_LIST = 2;
    public static final int UPDATE_RELATIONSHIPS = 3;
    public static final int UPDATE_EJB_LINKS = 4;

    IEjbJar getEjbJar();

    /**
     * Returns this enterprise beans ejb-name.
     */
    String getEjbName();

    /**
     * Sets this enterprise beans ejb-name.
     */
    void setEjbName(String name);

    /**
     * Sets this enterprise beans ejb-name.
     */
    void updateEjbName(String name);

    /**
     * Sets this enterprise beans ejb-name, maintaining the items selected in the given bitset.
     */
    void updateEjbName(String name, BitSet update_triggers);

    /**
     * Returns a BitSet indexed by the UPDATE_ constants above.
     */
    BitSet getAllUpdateDependencies();

    /**
     * Returns the bean class name.
     */
    String getEjbClass();

    /**
     * Sets the bean class name.
     */
    void setEjbClass(String name);

    IClass getBeanIClass() ;

    /**
     * Returns true if a non-null security-identity exists for this ejb.
     */
    boolean hasSecurityIdentity();

    /**
     * Clears this ejb's security-identity.
     */
    void clearSecurityIdentity();

    String getSecurityIdentityDescription();

    void setSecurityIdentityDescription(String value);

    /**
     * Returns true if a non-null run-as exists for this ejb's security-identity.
     */
    boolean isRunAs();

    String getRunAsDescription();

    String getRunAsRoleName();

    /**
     * Sets the run-as of this ejb's security-identity.
     */
    void setRunAs(String description, String role_name);

    /**
     * Returns true if use-caller-identity is desired for this ejb.
     */
    boolean isUseCallerIdentity();

    /**
     * Sets whether use-caller-identity is desired for this ejb.
     */
    void setUseCallerIdentity(boolean use_caller);

    /**
     * Transaction type has both an enum accessor pair and a raw String pair.
     */
    EnumTransactionType getTransactionTypeEnum();

    void setTransactionTypeEnum(EnumTransactionType value);

    String getTransactionType();

    void setTransactionType(String value);

    Collection getContainerTransList();

    IContainerTrans addContainerTrans();

    void removeContainerTrans(IContainerTrans container_trans);

    Collection getExcludeMethodList();

    IEjbMethod addExcludeMethod();

    void removeExcludeMethod(IEjbMethod meth);

    String getBeanKey();
}
