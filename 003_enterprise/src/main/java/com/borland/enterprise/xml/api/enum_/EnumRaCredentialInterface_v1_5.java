/*
 * Defines three credential-interface constants on the shared Enum base whose labels are fully
 * qualified Java interface names, and lists them through elements().
 */
package com.borland.enterprise.xml.api.enum_;

public class EnumRaCredentialInterface_v1_5
    extends com.borland.enterprise.util.Enum
{
  public final static int PASSWORD_VALUE = 0;
  public final static int GENERIC_VALUE = 1;
  public final static int GSS_VALUE = 2;

  /**
   * Each label is only a class-name string; nothing here loads or checks the named type.
   */
  public final static EnumRaCredentialInterface_v1_5 PASSWORD = new EnumRaCredentialInterface_v1_5(0,"javax.resource.spi.security.PasswordCredential"); //NOT18N
  public final static EnumRaCredentialInterface_v1_5 GENERIC = new EnumRaCredentialInterface_v1_5(1,"javax.resource.spi.security.GenericCredential"); //NOT18N
  public final static EnumRaCredentialInterface_v1_5 GSS = new EnumRaCredentialInterface_v1_5(2,"org.ietf.jgss.GSSCredential"); //NOT18N

  /**
   * Order matches the values, so TYPES[0] is PASSWORD and TYPES[2] is GSS.
   */
  protected static final com.borland.enterprise.util.Enum[] TYPES = { PASSWORD, GENERIC, GSS };

  public EnumRaCredentialInterface_v1_5(int value, String str)
  {
     super(value, str);
  }

  public static com.borland.enterprise.util.Enum[] elements()
  {
    return TYPES;
  }
}
