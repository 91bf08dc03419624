/*
 * Empty interface with no members; implementing it adds only the type.
 */
package com.bradator.lpad;

public interface ExtensionMarker {
}
