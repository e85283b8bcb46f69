/*
 * Holds one particle's integer values and a flag, with no methods; callers update the fields
 * directly.
 */
package com.fenbevia.baseball;

public class PARTICLE
{
	int X,Y,LifeTime,index;
	int XMov,YMov;
	int XGrav,YGrav;
	boolean ySwitch;
}
