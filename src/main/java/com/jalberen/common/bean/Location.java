package com.jalberen.common.bean;

public class Location {
}
