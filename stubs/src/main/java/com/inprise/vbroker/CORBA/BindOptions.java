// Stand-in for the original ORB's bind options.
package com.inprise.vbroker.CORBA;

/**
 * The bookstore Helpers only pass it on to ORB.bind, so it carries nothing.
 */
public class BindOptions
{
}
