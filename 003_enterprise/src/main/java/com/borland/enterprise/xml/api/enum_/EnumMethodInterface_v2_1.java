/*
 * Defines six method-interface constants on the shared Enum base, with values 0 through 5, and
 * returns them all from elements() in value order.
 */
package com.borland.enterprise.xml.api.enum_;

public class EnumMethodInterface_v2_1
    extends com.borland.enterprise.util.Enum
{
  public final static int ALL_VALUE = 0;
  public final static int HOME_VALUE = 1;
  public final static int REMOTE_VALUE = 2;
  public final static int LOCALHOME_VALUE = 3;
  public final static int LOCAL_VALUE = 4;
  public final static int SERVICEENDPOINT_VALUE = 5;

  /**
   * ALL is the only constant whose label is not a word: its label is the single character "*",
   * with value 0.
   */
  public final static EnumMethodInterface_v2_1 ALL = new EnumMethodInterface_v2_1(0,"*");
  public final static EnumMethodInterface_v2_1 HOME = new EnumMethodInterface_v2_1(1,"Home");
  public final static EnumMethodInterface_v2_1 REMOTE = new EnumMethodInterface_v2_1(2,"Remote");
  public final static EnumMethodInterface_v2_1 LOCALHOME = new EnumMethodInterface_v2_1(3,"LocalHome");
  public final static EnumMethodInterface_v2_1 LOCAL = new EnumMethodInterface_v2_1(4,"Local");
  public final static EnumMethodInterface_v2_1 SERVICEENDPOINT = new EnumMethodInterface_v2_1(5,"ServiceEndpoint");

  /**
   * Array index equals value, so TYPES[3] is LOCALHOME and TYPES[5] is SERVICEENDPOINT.
   */
  protected static final com.borland.enterprise.util.Enum[] TYPES = { ALL, HOME, REMOTE, LOCALHOME, LOCAL, SERVICEENDPOINT };

  public EnumMethodInterface_v2_1(int value, String str)
  {
     super(value, str);
  }

  public static com.borland.enterprise.util.Enum[] elements()
  {
    return TYPES;
  }
}
