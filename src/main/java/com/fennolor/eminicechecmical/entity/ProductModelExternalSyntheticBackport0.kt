/*
 * Declares an empty internal class with no members.
 */
package com.fennolor.eminicechecmical.entity

internal class ProductModelExternalSyntheticBackport0
