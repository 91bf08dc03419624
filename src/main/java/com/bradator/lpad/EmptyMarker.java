/*
 * Declares an empty class with no fields or methods.
 */
package com.bradator.lpad;

public class EmptyMarker
{
}
