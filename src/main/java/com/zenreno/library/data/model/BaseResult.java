/*
 * Empty base type; PageDataResult extends it for paged responses.
 */
package com.zenreno.library.data.model;

public class BaseResult {
}
