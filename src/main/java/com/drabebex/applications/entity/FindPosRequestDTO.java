/*
 * Wraps a single posnum String in a serializable value, stored and returned unchanged.
 */
package com.drabebex.applications.entity;

import java.io.Serializable;

public class FindPosRequestDTO implements Serializable{
	private String posnum;

	public String getPosnum() {
		return posnum;
	}

	public void setPosnum(String posnum) {
		this.posnum = posnum;
	}

}
