package app.model;

public class Bet2 {
}
