package model;

/**
 * Stand-in for a library model class that ViewHelper's mapper casts to.
 */
public class Item {
}
