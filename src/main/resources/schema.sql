CREATE TABLE history (
  id SERIAL PRIMARY KEY,
  instance_id TEXT NOT NULL,
  content TEXT NOT NULL
);

CREATE TABLE offsets (
  instance_id TEXT PRIMARY KEY,
  content TEXT NOT NULL
);
