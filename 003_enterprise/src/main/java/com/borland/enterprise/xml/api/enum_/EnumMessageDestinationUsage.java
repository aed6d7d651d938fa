/*
 * Defines three message-destination-usage constants on the shared Enum base, each an int value
 * with a mixed-case label such as "Consumes", listed together by elements().
 */
package com.borland.enterprise.xml.api.enum_;

public class EnumMessageDestinationUsage
    extends com.borland.enterprise.util.Enum
{
  public final static int CONSUMES_VALUE = 0;
  public final static int PRODUCES_VALUE = 1;
  public final static int CONSUMESPRODUCES_VALUE = 2;


  /**
   * The ints passed here are literals, not the *_VALUE fields; TYPES below keeps the same 0..2
   * order, so TYPES[2] is CONSUMESPRODUCES.
   */
  public final static EnumMessageDestinationUsage CONSUMES = new EnumMessageDestinationUsage(0,"Consumes");
  public final static EnumMessageDestinationUsage PRODUCES = new EnumMessageDestinationUsage(1,"Produces");
  public final static EnumMessageDestinationUsage CONSUMESPRODUCES = new EnumMessageDestinationUsage(2,"ConsumesProduces");

  protected static final com.borland.enterprise.util.Enum[] TYPES = { CONSUMES, PRODUCES, CONSUMESPRODUCES };

  public EnumMessageDestinationUsage(int value, String str)
  {
     super(value, str);
  }

  public static com.borland.enterprise.util.Enum[] elements()
  {
    return TYPES;
  }
}
